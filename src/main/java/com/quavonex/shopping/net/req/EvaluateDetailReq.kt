/*
 * Carries a rating, review text and optional image URLs, tied to product, option value, order and
 * review ids.
 */
package com.quavonex.shopping.net.req

class EvaluateDetailReq(
    var rating: Int,
    var image_url: ArrayList<String>?,
    var text: String,
    var product_id: String,
    var option_value_id: String,
    var order_id: String,
    var review_id: String
) : JsonRequest()
