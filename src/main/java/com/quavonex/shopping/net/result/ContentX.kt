/*
 * Describes a constellation's name, image and show window; only constellation_id is nullable.
 */
package com.quavonex.shopping.net.result

data class ContentX(
    val constellation_id: String?,
    val descp: String,
    val name: String,
    val ranges: String,
    val status: String,
    val image: String,
    val showStart: String,
    val showEnd: String
)
