/*
 * Carries a recommended product's display fields plus a nested ProductDescription, and supports
 * Java serialization.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

/**
 * Serializing succeeds only if the product_description object is itself serializable, because it
 * is a non-transient field.
 */
data class RecommendProduct(
    //基础信息
    val description: String,
    val image: String,
    val name: String,
    val price: String,
    val product_id: String,
    val quantity: String,
    val status: String,
    val href: String,
    val src: String,

    val product_description: ProductDescription
):Serializable
