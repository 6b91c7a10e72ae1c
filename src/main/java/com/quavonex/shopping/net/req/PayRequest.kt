/*
 * Request body pairing an order_id with a payment_type string.
 */
package com.quavonex.shopping.net.req

class PayRequest (var order_id:String,var payment_type:String): JsonRequest()
