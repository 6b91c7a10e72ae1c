/*
 * Holds customer account and membership fields, all read-only non-null strings.
 */
package com.quavonex.shopping.net.result

data class CustomerInfo(
    val imageUrl: String,
    val account: String,
    val endMemberTime: String,
    val myMemberName: String,
    val member_type: String
)
