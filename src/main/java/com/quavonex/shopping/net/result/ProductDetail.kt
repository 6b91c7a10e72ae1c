/*
 * Holds one ordered product's details as plain values, with data-class equality and copy.
 */
package com.quavonex.shopping.net.result

/**
 * Amounts and quantity are strings, so arithmetic requires parsing; only status is numeric.
 */
data class ProductDetail (
    val product_id: String,
    val order_id: String,
    val name: String,
    val price: String,
    val total: String,
    val product_tax: String,
    val paid_price: String,
    val quantity: String,
    val image: String,
    val option_name: String,
    val total_product_tax: String,
    val status: Int,
    val option_value_name: MutableList<String>
)
