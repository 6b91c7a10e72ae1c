/*
 * Pairs a country id with its name; implements java.io.Serializable.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class Country(
        val country_id: String,
        val name: String
) : Serializable
