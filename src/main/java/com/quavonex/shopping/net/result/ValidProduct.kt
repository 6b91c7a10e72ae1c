/*
 * Groups cart products under one depository, flagging whether an ID card is needed.
 */
package com.quavonex.shopping.net.result

import androidx.annotation.Keep

@Keep
data class ValidProduct(
    val depository_id: String,
    val depository_name: String,
    val needIdCard: Boolean,
    val sku: List<CartProduct>
)
