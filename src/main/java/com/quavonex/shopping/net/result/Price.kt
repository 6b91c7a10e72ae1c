/*
 * Holds an order's price breakdown, with every amount kept as text; being Serializable, a Price
 * can be written with Java object serialization.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

/**
 * Only the last four fields are nullable and may be absent.
 */
data class Price(
    val allFreightTax: String,
    val allProductTax: String,
    val allTotalTax: String,
    val discount: String,
    val freight: String,
    val pay: String,
    val total: String,
    val help_price: String?,
    val extra_delivery_fee: String?,
    val total_freight: String?,
    val pay_exclude_extra_delivery_fee: String?
) : Serializable
