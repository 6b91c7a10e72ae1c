/*
 * A name and value pair, Serializable so Java serialization can write it.
 */
package com.quavonex.shopping.net.result

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CartOption(
    val name: String,
    val value: String
) : Serializable
