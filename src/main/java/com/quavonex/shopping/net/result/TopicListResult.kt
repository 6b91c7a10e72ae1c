/*
 * Holds a list of Product items with page counters, where pageTotal is a String.
 */
package com.quavonex.shopping.net.result

data class TopicListResult(
    val page: Int,
    val pageNum: Int,
    val pageTotal: String,
    val productList: List<Product>
)
