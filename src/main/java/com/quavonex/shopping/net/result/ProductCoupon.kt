/*
 * Holds one product coupon record, with every field typed String except constellation_id, which is
 * typed Any and so accepts any value.
 */
package com.quavonex.shopping.net.result

/**
 * As a data class, equality and copy cover all fields; values such as discount or date_end stay
 * unparsed text, so callers convert them before arithmetic.
 */
data class ProductCoupon(
    val code: String,
    val constellation_id: Any,
    val count: String,
    val coupon_id: String,
    val coupon_product_id: String,
    val date_added: String,
    val date_end: String,
    val date_start: String,
    val detail_id: String,
    val discount: String,
    val id: String,
    val language_id: String,
    val logged: String,
    val name: String,
    val product_id: String,
    val shipping: String,
    val status: String,
    val total: String,
    val type: String,
    val uses_customer: String,
    val uses_total: String
)
