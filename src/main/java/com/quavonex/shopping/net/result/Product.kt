/*
 * Holds one product entry, with its price and quantity kept as strings, not numbers.
 */
package com.quavonex.shopping.net.result

data class Product(
    val image: String,
    val name: String,
    val price: String,
    val product_id: String,
    val type: String,
    val quantity: String
)
