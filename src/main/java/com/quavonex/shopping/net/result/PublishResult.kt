/*
 * Carries only an id string, which data class equality compares by value.
 */
package com.quavonex.shopping.net.result

data class PublishResult(
    val id: String
)
