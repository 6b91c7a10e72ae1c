/*
 * Same content-id and image-URL string pair, kept as a distinct type.
 */
package com.quavonex.shopping.net.result

data class CatalogRecommendationImageX(
    val content_id: String,
    val image_url: String
)
