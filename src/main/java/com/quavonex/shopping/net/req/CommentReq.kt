/*
 * Holds comment content with target id, type, and the ids of the comment and reply it answers.
 */
package com.quavonex.shopping.net.req

class CommentReq(
    var id: String,
    var type: String,
    var content: String,
    var post_comment_id: String,
    var post_reply_id: String


) : JsonRequest()
