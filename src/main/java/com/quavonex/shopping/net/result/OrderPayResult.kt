/*
 * A payment result that nests the order's OrderAddress beside the order id, pay amount, result and
 * view strings.
 */
package com.quavonex.shopping.net.result

data class OrderPayResult(
    val orderInfo: OrderAddress,
    val orderId: String,
    val payAmount: String,
    val payResult: String,
    val view: String
)
