package com.quavonex.shopping.net.result

/** A product of the hot list and of a banner. */
data class Products(
    val product_id: String,
    val name: String,
    val image: String,
    val price: String
)
