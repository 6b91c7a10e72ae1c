/*
 * Describes one coupon by date range, id, name, type and discount, all held as non-null strings.
 */
package com.quavonex.shopping.net.result

data class HomeCouponItem(
    val date_start: String,
    val date_end: String,
    val coupon_id: String,
    val name: String,
    val type: String,
    val discount: String
)
