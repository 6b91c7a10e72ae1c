/*
 * Carries one description string, and data class equality compares only that text.
 */
package com.quavonex.shopping.net.result

data class ProtocolResult(
    val description:String
)
