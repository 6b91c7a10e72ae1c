/*
 * Holds four integer order counts: unPay, unReceive, unReview and unSend.
 */
package com.quavonex.shopping.net.result

data class MyOrderNum(
    val unPay: Int,
    val unReceive: Int,
    val unReview: Int,
    val unSend: Int
)
