/*
 * Bundles customer info, member entries and an available count kept as text.
 */
package com.quavonex.shopping.net.result

data class VipInfoResult(
    val customerInfo: CustomerInfo,
    val memberInfo: List<MemberInfo>,
    val available_num: String,
)
