/*
 * Holds display fields for one product; price is kept as text.
 */
package com.quavonex.shopping.net.result

data class ProductInfoX(
    val image: String,
    val name: String,
    val previewParameters: String,
    val price: String,
    val thiredstatus: String
)
