/*
 * Pairs a product's listing fields with a nested ProductX value.
 */
package com.quavonex.shopping.net.result

data class ProductInfo(
    val product_id: String,
    val price: String,
    val product: ProductX,
    val src: String,
    val image: String,
    val name: String
)
