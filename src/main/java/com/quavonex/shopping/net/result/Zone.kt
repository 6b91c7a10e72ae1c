/*
 * Names a zone by id; Serializable lets Java serialization carry it.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class Zone(
    val name: String,
    val zone_id: String
) : Serializable
