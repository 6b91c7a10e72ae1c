/*
 * Holds a single checkCaptcha string field and has no other state.
 */
package com.quavonex.shopping.net.result

data class CheckCaptcha(
    val checkCaptcha: String
)
