/*
 * Holds one product coupon record, with every field read-only except count, which callers can
 * change in place.
 */
package com.quavonex.shopping.net.result

/**
 * The generated equals, hashCode and copy use every field, count included, so changing count
 * changes equality; constellation_id is typed Any and accepts a value of any type.
 */
data class ProductCouponX(
    val code: String,
    val constellation_id: Any,
    var count: Int,
    val coupon_id: String,
    val coupon_product_id: String,
    val coupon_url: String,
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
    val uses_total: String,
    val totalMessage:String,
    val timeMessage:String,
    val content:String
)
