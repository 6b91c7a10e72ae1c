/*
 * Holds a response whose data is a CheckCaptcha, plus string code and msg.
 */
package com.quavonex.shopping.net.result

data class StupidResult(
    val `data`: CheckCaptcha,
    val code: String,
    val msg: String
)
