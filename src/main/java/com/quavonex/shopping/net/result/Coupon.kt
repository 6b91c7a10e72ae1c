/*
 * Gson fills usable from the JSON "success" list and useless from "error", both CouponDetailInfo
 * lists.
 */
package com.quavonex.shopping.net.result

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupon(
        @SerializedName("error")
        val useless: List<CouponDetailInfo>,
        @SerializedName("success")
        val usable: List<CouponDetailInfo>
) : Serializable
