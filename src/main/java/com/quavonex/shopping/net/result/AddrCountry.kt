/*
 * Links a country id to its name; both fields are read-only strings.
 */
package com.quavonex.shopping.net.result

data class AddrCountry(val country_id: String, val name: String)
