/*
 * Immutable value pairing a content identifier with an image URL string.
 */
package com.quavonex.shopping.net.result

data class CatalogRecommendationImage(
    val content_id: String,
    val image_url: String
)
