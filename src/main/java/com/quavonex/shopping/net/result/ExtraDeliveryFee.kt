/*
 * Holds a delivery fee for one city and delivery type, with DeliveryTypeMame as its name.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class ExtraDeliveryFee(val city_id: String,
                            val delivery_type: String,
                            val delivery_fee: String,
                            val DeliveryTypeMame: String) : Serializable
