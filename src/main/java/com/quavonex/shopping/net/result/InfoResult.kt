/*
 * Holds a set of account fields, each a non-null String, as a read-only data class with
 * value-based equality.
 */
package com.quavonex.shopping.net.result

data class InfoResult(
    val birthday: String,
    val email: String,
    val showEmail: String,
    val firstname: String,
    val idcard: String,
    val nickname: String,
    val password: String,
    val sex: String,
    val telephone: String,
    val showTelephone: String,
    val image_url: String,
    val customer_group_id:String
)
