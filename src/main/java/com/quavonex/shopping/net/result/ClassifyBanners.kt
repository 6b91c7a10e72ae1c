/*
 * Holds image and id strings plus an Int type, the only non-string field here.
 */
package com.quavonex.shopping.net.result

data class ClassifyBanners(
    val image: String,
    val id: String,
    val type: Int
)
