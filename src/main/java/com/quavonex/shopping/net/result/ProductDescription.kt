/*
 * Pairs a product name with its product id.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class ProductDescription(
    val name: String,
    val product_id: String
) : Serializable
