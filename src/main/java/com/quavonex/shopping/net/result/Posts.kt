/*
 * Immutable record of two string totals, an image and a nickname.
 */
package com.quavonex.shopping.net.result

data class Posts(
    val like_count_total: String,
    val reply_count_total: String,
    val image: String,
    val nickname: String
)
