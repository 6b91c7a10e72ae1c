package com.quavonex.shopping.net.result

/**
 * The constellation of the home feed: its content and its products, both always sent.
 */
data class Constellation(
    val content: ContentX,
    val products: List<ProductsX>
)
