/*
 * Request body with coupon_id plus start and end date strings.
 */
package com.quavonex.shopping.net.req

class ReceiveCouponReq(
    var coupon_id:String,
    var date_start:String,
    var date_end:String
):JsonRequest()
