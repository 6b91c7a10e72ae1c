/*
 * Holds one coupon's terms as read-only strings, except canUseFlag, the only Boolean; no field has
 * a default value.
 */
package com.quavonex.shopping.net.result

data class CouponListResult(
   val canUsePrice: String,
   val canUseProduct: String,
   val canUseTime: String,
   val discount: String,
   val name: String,
   val shipping: String,
   val constellation_id: String,
   val total: String,
   val sec_id: String,
   val date_start: String,
   val date_end: String,
   val canNotUseReason: String,
   val canUseFlag: Boolean
)
