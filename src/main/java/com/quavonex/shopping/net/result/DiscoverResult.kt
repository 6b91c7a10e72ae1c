/*
 * Groups a list of PostMain entries with a customer id and image URL.
 */
package com.quavonex.shopping.net.result

data class DiscoverResult(
    val post_main: ArrayList<PostMain>,
    val customer_id: String,
    val image_url: String
)
