/*
 * Groups one named option with its list of OptionValue entries.
 */
package com.quavonex.shopping.net.result

data class ProductOption(
    val name: String,
    val option_id: String,
    val option_value: ArrayList<OptionValue>
)
