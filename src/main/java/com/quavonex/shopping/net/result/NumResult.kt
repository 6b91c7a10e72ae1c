/*
 * Wraps a single finalNum value, which is kept as a String rather than a number.
 */
package com.quavonex.shopping.net.result

data class NumResult(
    val finalNum: String
)
