/*
 * Holds the ids, names, contact strings and default flag of one address.
 */
package com.quavonex.shopping.net.result

/**
 * Only isCanNot is mutable; it defaults to false, so callers may omit it and set it later.
 */
data class AddressResult(
    val address_1: String, val address_id: String,
    val city_name: String, val country_name: String,
    val district_name: String, val zone_name: String,
    val firstname: String, val default: Int,
    val showTelephone: String, val showIdcard: String,
    val zone_id: String, val country_id: String,
    val city_id: String, val district_id: String,
    var isCanNot: Boolean = false
)
