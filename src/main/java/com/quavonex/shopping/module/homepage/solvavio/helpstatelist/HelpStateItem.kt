package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import android.os.SystemClock

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 帮我助力列表数据 类
 */
@Keep
class HelpStateItem(
    @SerializedName("help_price")
    var helpPrice: String, @SerializedName("left_price")
    var remainPrice: String?, var image: String,
    var left_time: Long, val friends_help_id: String, var endTime: Long, // 结束时间
    val help_order_id: String?
) {

    /**
     * 剩余时间
     */
    val remain: Long
        get() = endTime - SystemClock.elapsedRealtime()

}
