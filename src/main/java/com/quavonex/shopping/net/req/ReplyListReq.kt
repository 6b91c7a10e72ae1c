/*
 * Request body with id, last and pageSize, all sent as strings.
 */
package com.quavonex.shopping.net.req

class ReplyListReq(
    var id: String,
    var last:String,
    var pageSize:String
) : JsonRequest()
