/*
 * Holds a comment response's code, message and Data payload.
 */
package com.quavonex.shopping.net.result

data class CommentResult(
    val code: String,
    val msg: String,
    val data: Data
)
