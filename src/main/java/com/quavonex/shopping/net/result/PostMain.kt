/*
 * Post record whose like_count and reply_count are var; changing them alters equals and hashCode.
 */
package com.quavonex.shopping.net.result

data class PostMain(
    val id: String,
    val title: String,
    val status: String,
    val head_img: String,
    var like_count: String,
    var reply_count: String,
    val nickname: String,
    val image_url: String,
    val width: Int,
    val height: Int
)
