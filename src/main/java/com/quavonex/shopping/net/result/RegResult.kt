package com.quavonex.shopping.net.result

/**
 * Value class for customer id, status, type, an id-card check flag and a setting string.
 */
data class RegResult(
    val customer_id: String,
    val status: String,
    val customer_type: String,
    val isCheckIdCard: Boolean,
    val registerSetting: String
)
