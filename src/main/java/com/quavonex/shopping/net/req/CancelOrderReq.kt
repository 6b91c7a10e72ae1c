/*
 * Request body carrying the order_id string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class CancelOrderReq(var order_id: String) : JsonRequest()
