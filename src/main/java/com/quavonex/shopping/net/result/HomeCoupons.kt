/*
 * Pairs a coupon tip title and message with a list of HomeCouponItem entries; HomeResult holds one
 * in its nullable coupons field.
 */
package com.quavonex.shopping.net.result

data class HomeCoupons(
    val couponTipTitle: String,
    val couponTipMessage: String,
    val list: List<HomeCouponItem>
) {

}
