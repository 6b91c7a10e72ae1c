/*
 * Holds one reply entry as plain String fields, including both the reply's own content and status
 * and the details of the reply it answers (replyname, replycontent, replycustomerid).
 */
package com.quavonex.shopping.net.result

/**
 * All properties are non-null Strings and take part in data-class equality; only replycontent is
 * var, so it can be reassigned after construction.
 */
data class RePlyListResult(
    val id: String,
    val post_comment_id: String,
    val post_reply_id: String,
    val customer_id: String,
    val content: String,
    val from: String,
    val status: String,
    val audit_reason: String,
    val user_id: String,
    val created_at: String,
    val updated_at: String,
    val created_at_date: String,
    val created_at_time: String,
    val status_name: String,
    val table_type: String,
    val nickname: String,
    val avatar: String,
    val replyname: String,
    var replycontent: String,
    val delete: String,
    val replycustomerid: String,
    val total: String
)
