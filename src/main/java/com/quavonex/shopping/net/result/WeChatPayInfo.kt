/*
 * Holds WeChat payment parameters as strings, each matched to its JSON key by name.
 */
package com.quavonex.shopping.net.result

import com.google.gson.annotations.SerializedName

data class WeChatPayInfo(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    @SerializedName("package")
    val wepackage: String,
    val sign: String,
) {
}
