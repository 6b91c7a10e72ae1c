/*
 * Holds a topic name, a hot_image string and an integer error field.
 */
package com.quavonex.shopping.net.result

data class TopicIndexResult(
    val topics_name: String,
    val hot_image: String,
    val error: Int
)
