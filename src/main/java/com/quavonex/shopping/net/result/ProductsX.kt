/*
 * Holds one product entry, with every field, price and quantity included, kept as text.
 */
package com.quavonex.shopping.net.result

data class ProductsX(
    val product_id: String,
    val image: String,
    val price: String,
    val quantity: String,
    val status: String,
    val name: String,
    val href: String,
    val src: String

)
