/*
 * Pairs a category id and its Children list with a color string and pc_ prefixed fields.
 */
package com.quavonex.shopping.net.result

data class CategoryX(
    val category_id: String,
    val children: List<Children>,
    val color: String,
    val pc_background_url: String,
    val pc_description: String,
    val pc_product_background_url: String
)
