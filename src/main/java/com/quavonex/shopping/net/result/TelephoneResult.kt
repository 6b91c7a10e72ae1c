/*
 * Holds one string field, customerServiceTelephone, taken from a response.
 */
package com.quavonex.shopping.net.result

data class TelephoneResult(
    val customerServiceTelephone: String
)
