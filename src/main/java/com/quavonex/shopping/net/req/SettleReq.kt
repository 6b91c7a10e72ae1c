/*
 * Holds nullable cartIds, product_id, quantity and productOption values next to a required Int
 * orderType.
 */
package com.quavonex.shopping.net.req

import java.util.ArrayList

class SettleReq(
        var cartIds: ArrayList<String>?,
        var orderType: Int,

        var product_id: String?,
        var quantity: Int?,
        var productOption: ArrayList<String>?
) : JsonRequest()
