/*
 * Holds one string field, registerSetting, read from a response body.
 */
package com.quavonex.shopping.net.result

data class SwitchStatus(
    val registerSetting: String
)
