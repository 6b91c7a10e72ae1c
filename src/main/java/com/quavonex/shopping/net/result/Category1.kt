/*
 * A category record whose children list holds Category2 entries, alongside banners and several
 * image, background and description strings.
 */
package com.quavonex.shopping.net.result

data class Category1(
    val category_id: String,
    val children: List<Category2>,
    val name: String,
    val background_url: String,
    val image_app: String,
    val image_app_url: String,
    val pc_description: String,
    val image: String,
    val app_background_url: String,
    val banners: List<ClassifyBanners>
)
