/*
 * Carries an order id and its total, both kept as strings.
 */
package com.quavonex.shopping.net.result

data class BuyVipResult(
    val order_id: String,
    val total: String
)
