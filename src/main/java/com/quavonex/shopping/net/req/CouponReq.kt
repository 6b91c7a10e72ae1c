/*
 * Holds an optional list of cart ids plus an integer status for a coupon query.
 */
package com.quavonex.shopping.net.req

class CouponReq(
    var cartIds: ArrayList<String>?,
    var status: Int
) : JsonRequest()
