/*
 * Holds one review record as immutable properties, with an integer rating and string identifiers.
 */
package com.quavonex.shopping.net.result

/**
 * review_images takes elements of any type, so readers must cast each entry.
 */
data class ProductEvaluate(
    val author: String,
    val customer_id: String,
    val date_added: String,
    val image_url: String,
    val option_value_id: String,
    val order_id: String,
    val product_id: String,
    val rating: Int,
    val review_id: String,
    val status: String,
    val text: String,
    val review_images: ArrayList<Any>,
    val review_option: ArrayList<String>
)
