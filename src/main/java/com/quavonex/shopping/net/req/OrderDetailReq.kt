/*
 * Request body holding a single order_id, turned into JSON by JsonRequest.
 */
package com.quavonex.shopping.net.req

class OrderDetailReq(
    var order_id:String
):JsonRequest()
