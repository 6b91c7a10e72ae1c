/*
 * Immutable bundle of settlement data: coupon, default address, price, cart products and their
 * ids. It also carries nullable single-product, order-type, delivery-fee and unsupported-delivery
 * fields.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

/**
 * Java serialization of an instance fails unless each non-null nested value, such as Coupon or
 * Price, is itself serializable.
 */
data class SettleResult(
    val coupon: Coupon,
    val defaultAddress: DefaultAddress,
    val needIdCard: Boolean,
    val needUpdateIdCard: Boolean,
    val canPayAfterReceive: String?,
    val price: Price,
    val product: List<CartProduct>,
    val productIds: List<String>,
    val orderType: Int?,
    val product_id: String?,
    val quantity: Int?,
    val goods_code: String?,
    val depository_name: String?,
    val extra_delivery_fee_api: List<ExtraDeliveryFee>?,
    val not_support_delivery: List<String>?
) : Serializable
