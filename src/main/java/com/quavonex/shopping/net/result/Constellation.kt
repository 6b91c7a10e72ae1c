package com.quavonex.shopping.net.result

/**
 * content may be null and must be checked before use; products is non-null.
 */
data class Constellation(
    val content: ContentX?,
    val products: List<ProductsX>
)
