/*
 * Pairs a Posts value with a mutable ArrayList of PostMain entries.
 */
package com.quavonex.shopping.net.result

data class UserDiscoverResult(
    val posts: Posts,
    val post_main_account: ArrayList<PostMain>
)
