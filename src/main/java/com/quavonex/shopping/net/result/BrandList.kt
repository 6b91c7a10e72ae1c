/*
 * Holds one manufacturer entry; BrandResult carries these in its data list.
 */
package com.quavonex.shopping.net.result

data class BrandList(
    val manufacturer_id: String,
    val name: String,
    val image_url: String,
    val href: String
)
