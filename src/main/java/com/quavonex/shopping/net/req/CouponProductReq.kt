/*
 * Lists the products for one coupon id, with integer stock and sort values.
 */
package com.quavonex.shopping.net.req

class CouponProductReq(
    var coupon_id: String,
    var stock: Int,
    var sort_order: Int,
    var sort: Int
) :
    JsonRequest()
