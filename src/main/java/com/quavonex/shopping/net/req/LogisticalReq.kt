/*
 * Request body carrying one order_id, serialized to JSON by JsonRequest.
 */
package com.quavonex.shopping.net.req

class LogisticalReq(
   var order_id:String
):JsonRequest()
