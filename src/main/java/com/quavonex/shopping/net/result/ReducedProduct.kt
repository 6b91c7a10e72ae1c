/*
 * Immutable holder for a product id, image and an integer status code.
 */
package com.quavonex.shopping.net.result

data class ReducedProduct(
    val product_id: String,
    val image: String,
    val status: Int
)
