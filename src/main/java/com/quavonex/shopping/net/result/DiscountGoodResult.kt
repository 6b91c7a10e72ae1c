/*
 * Holds a list of product strings and a Price that Gson fills from the JSON key "price".
 */
package com.quavonex.shopping.net.result

import com.google.gson.annotations.SerializedName

data class DiscountGoodResult(
    val couponProduct: List<String>,
    @SerializedName("price")
    val couponPrice: Price
)
