/*
 * Serializable holder for one non-null String field, showIdcard.
 */
package com.quavonex.shopping.net.result

import java.io.Serializable

data class ShowIDCard(
    val showIdcard: String,
) : Serializable
