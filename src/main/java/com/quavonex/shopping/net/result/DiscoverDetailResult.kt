/*
 * Holds one discover post's detail as plain values: text, status and audit reason, counts and
 * timestamps kept as strings, the image list, author avatar and nickname, and a liked flag.
 */
package com.quavonex.shopping.net.result

/**
 * As a data class, equality and copy cover all twenty-one fields.
 */
data class DiscoverDetailResult(
    val id: String,
    val title: String,
    val content: String,
    val customer_id: String,
    val from: String,
    val status: String,
    val audit_reason: String,
    val like_count: String,
    val reply_count: String,
    val view_count: String,
    val head_img: String,
    val images: List<String>,
    val user_id: String,
    val created_at: String,
    val updated_at: String,
    val created_at_date: String,
    val created_at_time: String,
    val status_name: String,
    val avatar: String,
    val nickname: String,
    val liked: Boolean
)
