/*
 * Four immutable strings; data class supplies equality, hashing and copy.
 */
package com.quavonex.shopping.net.result

data class PaySwitchResult(
    val id: String,
    val code: String,
    val status: String,
    val note: String
)
