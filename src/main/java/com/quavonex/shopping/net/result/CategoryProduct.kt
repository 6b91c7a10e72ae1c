/*
 * Holds one product's description, image, name, price and id, all as strings.
 */
package com.quavonex.shopping.net.result

data class CategoryProduct(
    val description: String,
    val image: String,
    val name: String,
    val price: String,
    val product_id: String
)
