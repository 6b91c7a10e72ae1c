/*
 * Holds one country's code, name and initial from a response.
 */
package com.quavonex.shopping.net.result

data class CountryResult(
        val country_code: String,
        val initial: String,
        val name: String
)
