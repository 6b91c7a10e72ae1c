/*
 * Holds one named attribute text, tied to product and attribute identifiers.
 */
package com.quavonex.shopping.net.result

data class ProductParameterList(
    val product_id: String,
    val attribute_id: String,
    val text: String,
    val name: String
)
