/*
 * Groups string fields (src, href, content and ids), an Int type, and one
 * CatalogRecommendationImageX value.
 */
package com.quavonex.shopping.net.result

data class ImageContent(
    val catalog_recommendation_image: CatalogRecommendationImageX,
    val category_id: String,
    val content: String,
    val content_id: String,
    val href: String,
    val src: String,
    val type: Int,
    val id: String
) {

}
