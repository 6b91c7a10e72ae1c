/*
 * Order request; productIds, paymentMethod, totalPrice and telephone may be null, the rest are
 * non-null.
 */
package com.quavonex.shopping.net.req

class AddOrderReq(
    var productIds: ArrayList<String>?,
    var addressId: String,
    var remark: String,
    var couponId: String,
    var code: Int,
    var showPaidPrice: String,
    var paymentCode: Int,
    var paymentMethod: String?,
    var totalPrice: Int?,
    var telephone: String?
) : JsonRequest()
