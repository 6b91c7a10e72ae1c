/*
 * Immutable holder of an order id, price and three payment payloads.
 */
package com.quavonex.shopping.net.result

data class PayInfo(
    val order_id: String,
    val paid_price: String,
    val alipayPaymentInfo: String,
    val wechatPaymentInfo: WeChatPayInfo,
    val unionpayPaymentInfo: UnionpayInfo
)
