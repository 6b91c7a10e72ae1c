/*
 * Holds one member record's customer group id, name, price and use month, all as plain strings.
 */
package com.quavonex.shopping.net.result

data class MemberInfo(
    val customer_group_id: String,
    val name: String,
    val price: String,
    val use_month: String
)
