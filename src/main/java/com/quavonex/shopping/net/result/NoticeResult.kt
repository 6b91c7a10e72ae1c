/*
 * Holds a notice's image, title, meta title and description, all as plain strings.
 */
package com.quavonex.shopping.net.result

data class NoticeResult(
    val image: String,
    val title: String,
    val meta_title: String,
    val description: String
)
