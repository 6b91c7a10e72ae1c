/*
 * Has the same fields as CategoryProduct plus status and quantity, all stored as strings.
 */
package com.quavonex.shopping.net.result

data class ClassifyResult(
    val description: String,
    val image: String,
    val name: String,
    val price: String,
    val product_id: String,
    val status: String,
    val quantity: String
)
