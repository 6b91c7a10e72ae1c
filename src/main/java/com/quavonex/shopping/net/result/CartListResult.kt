/*
 * Holds a cart response: Gson fills invalid from the error key and valid from the success key.
 */
package com.quavonex.shopping.net.result

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CartListResult(
    @SerializedName("error")
    val invalid: List<CartProduct>,
    @SerializedName("success")
    val valid: List<ValidProduct>
)
