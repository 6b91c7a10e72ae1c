/*
 * Pairs a product name with its product id.
 */
package com.quavonex.shopping.net.result

/**
 * Has the same fields as ProductDescription but does not implement Serializable.
 */
data class ProductDescriptionS(
    val name: String,
    val product_id: String
)
