/*
 * Pairs a coupon id with cart ids; every other field may be null, for example product_id, quantity
 * and goods_code.
 */
package com.quavonex.shopping.net.req

class DiscountGoodReq(
    var couponId: String,
    var cartIds: ArrayList<String>,
    var orderType: Int?,
    var product_id:String?,
    var quantity:Int?,
    var goods_code:String?,
    var addressId:String?
) : JsonRequest()
