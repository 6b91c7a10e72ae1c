/*
 * Holds one comment with its author's nickname, avatar and customer id.
 */
package com.quavonex.shopping.net.result

data class CommentListResult(
    val id: String,
    val avatar: String,
    val content: String,
    val nickname: String,
    val created_at: String,
    var total: String,
    val customer_id: String
)
