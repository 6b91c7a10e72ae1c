/*
 * Immutable product record where price, status and quantity are held as strings rather than
 * numbers.
 */
package com.quavonex.shopping.net.result

data class SearchResult(
    val product_id: String,
    val image: String,
    val price: String,
    val name: String,
    val status: String,
    val quantity: String,
    val src: String
)
