/*
 * Pairs a district id with its name, serializable through Java serialization.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class District(
    val district_id: String,
    val name: String
) : Serializable
