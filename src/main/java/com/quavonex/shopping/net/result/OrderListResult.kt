/*
 * One order as listed, with price and status strings, the customer and shipping fields, and the
 * list of products it contains.
 */
package com.quavonex.shopping.net.result

data class OrderListResult(
    val order_id: String,
    val total: String,
    val reduced_price: String,
    val order_status_id: String,
    val order_status: String,
    val payment_method: String,
    val customer_id: String,
    val totalNum: Int,
    val paid_price: String,
    val product: List<ProductDetail>,
    val shipping_idcard: String,
    val shipping_firstname: String,
    val remarks: String
)
