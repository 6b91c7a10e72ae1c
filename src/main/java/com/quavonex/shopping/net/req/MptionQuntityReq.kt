/*
 * Request body with product_id, num and a list of XyData entries.
 */
package com.quavonex.shopping.net.req

class MptionQuntityReq(
    var product_id: String,
    var num: String,
    var product_option_value_id: ArrayList<XyData>
) : JsonRequest()
