/*
 * Pairs an option value's name with its option_value_id, both as strings.
 */
package com.quavonex.shopping.net.result

data class OptionValue(
    val name: String,
    val option_value_id: String
)
