/*
 * Paged request body: page and pageSize integers plus a status string.
 */
package com.quavonex.shopping.net.req

class OrderListReq(
    var page:Int,
    var pageSize:Int,
    var status:String
):JsonRequest()
