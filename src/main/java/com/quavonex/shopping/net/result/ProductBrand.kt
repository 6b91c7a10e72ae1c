/*
 * Holds a brand's name, its manufacturer identifier and a URL string.
 */
package com.quavonex.shopping.net.result

data class ProductBrand(
    val brandUrl: String,
    val manufacturer_id: String,
    val name: String
)
