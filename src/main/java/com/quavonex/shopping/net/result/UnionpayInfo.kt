/*
 * Holds the fields of a UnionPay transaction, including orderId, txnTime, respMsg and tn, all kept
 * as strings.
 */
package com.quavonex.shopping.net.result

data class UnionpayInfo(
    val bizType: String,
    val txnSubType: String,
    val orderId: String,
    val txnType: String,
    val encoding: String,
    val version: String,
    val accessType: String,
    val txnTime: String,
    val respMsg: String,
    val merId: String,
    val tn: String
)
