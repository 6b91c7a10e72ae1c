/*
 * Holds one text entry's content, creation time and author details plus reply fields, all as
 * strings.
 */
package com.quavonex.shopping.net.result

data class Data(
    val content: String,
    val create_at: String,
    val id: String,
    val nickname: String,
    val avatar: String,
    val customer_id: String,
    val replyname: String,
    val replycontent: String,
    val replycustomerid: String,
    val delete:String
)
