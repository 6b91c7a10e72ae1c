package com.quavonex.shopping.net.result

/**
 * @ClassName 品牌图content
 */
data class BrandImageContent(
    val catalog_recommendation_image: CatalogRecommendationImage,
    val category_id: String,
    val content: String,
    val content_id: String,
    val href: String,
    val src: String
)
