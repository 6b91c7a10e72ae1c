/*
 * Sends a single order id to confirm receipt of that order.
 */
package com.quavonex.shopping.net.req

class ConfirmReceiptReq(var order_id: String
) : JsonRequest()
