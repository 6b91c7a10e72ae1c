package com.quavonex.shopping.net.result

/** The topic (activity) a product belongs to. */
data class ProductTopic(
    val topics_id: String,
    val topics_name: String
)
