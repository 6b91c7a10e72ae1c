/*
 * Holds a code and a message string; equality compares both values.
 */
package com.quavonex.shopping.net.result

data class AddLikeResult(val code: String, val msg: String)
