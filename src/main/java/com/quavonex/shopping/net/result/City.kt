/*
 * Holds a city id and name, and is Serializable so instances can go through Java serialization.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class City(
    val city_id: String,
    val name: String
):Serializable
