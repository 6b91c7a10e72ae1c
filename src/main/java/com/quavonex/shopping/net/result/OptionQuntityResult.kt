/*
 * Holds an option's quantity, price, num, crossed price and image; every field is a var, so
 * instances can be changed in place.
 */
package com.quavonex.shopping.net.result

data class OptionQuntityResult(
    var quantity: Int,
    var price: String,
    var `num`: Int,
    var crossed_price: String,
    var `image`: String
)
