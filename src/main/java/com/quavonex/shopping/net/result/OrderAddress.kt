/*
 * Data class holding one order's id and status id along with the recipient's shipping name, phone
 * and location, all as strings.
 */
package com.quavonex.shopping.net.result

data class OrderAddress(
    val order_id: String,
    val order_status_id: String,
    val shipping_address_1: String,
    val shipping_city: String,
    val shipping_district: String,
    val shipping_firstname: String,
    val shipping_telephone: String,
    val shipping_zone: String
)
