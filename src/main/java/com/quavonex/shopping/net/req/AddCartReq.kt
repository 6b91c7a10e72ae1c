/*
 * Cart add request; quantity travels as a string, options as XyData.
 */
package com.quavonex.shopping.net.req

class AddCartReq(
    var product_id: String,
    var product_option_value_id: MutableList<XyData>,
    var num: String,
    var city_id: String
) : JsonRequest()
