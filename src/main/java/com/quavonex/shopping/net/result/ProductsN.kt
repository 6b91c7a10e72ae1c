package com.quavonex.shopping.net.result

/** A product of the newcomer offer. */
data class ProductsN(
    val product_id: String,
    val name: String,
    val image: String,
    val price: String
)
