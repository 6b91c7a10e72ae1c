/*
 * Pages comments for one id, with the cursor and page size both sent as strings.
 */
package com.quavonex.shopping.net.req

class CommentListReq(
    var id: String,
    var last: String,
    var pageSize: String

) : JsonRequest()
