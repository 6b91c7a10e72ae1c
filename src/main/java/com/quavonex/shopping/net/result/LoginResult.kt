package com.quavonex.shopping.net.result

/**
 * 登录result
 */
data class LoginResult(
    val address_id: String,
    val customer_group_id: String,
    val customer_id: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val status: String,
    val telephone: String,
    val image_url: String,
    val end_member_time: String,
    val is_approval: String,
    val customer_type: String,
    val code: Int,
    val account: String,
    val isCheckIdCard: Boolean,
    val flag: Boolean,
    val isErrorPassword: Boolean,
    val message: String,
    val url: String
)
