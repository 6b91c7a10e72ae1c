/*
 * Holds a name and a city id; copy() can change either one.
 */
package com.quavonex.shopping.net.result

data class AddressInfo(val name: String, val city_id: String)
