/*
 * Holds one bargaining detail: rule, prices, progress percentage, FriendItem helpers, share link
 * and left_time, where only list and left_time are non-nullable.
 */
package com.quavonex.shopping.net.result

data class HelpDetailResp(
    //砍价规则
    val rule: String?,
    val short_name : String?,
    val short_image : String?,
    val help_price : String?,
    val left_price : String?,
    //砍价进度 百分比
    val percentage : String?,
    val help_status : String?,
    val list: List<FriendItem>,
    val share_url: String?,
    val left_time : Long
)
