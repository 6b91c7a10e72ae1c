/*
 * Holds an order id with its status id and a code, all as strings.
 */
package com.quavonex.shopping.net.result

data class OrderIDResult(
    val order_id: String,
    val order_status_id: String,
    val code: String
)
