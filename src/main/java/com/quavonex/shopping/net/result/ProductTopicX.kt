package com.quavonex.shopping.net.result

/** One of the topics listed on a product. */
data class ProductTopicX(
    val topics_id: String,
    val topics_name: String
)
