/*
 * Describes one product entry by ids, name, image, status, link, price and src, all nullable
 * strings.
 */
package com.quavonex.shopping.net.result

data class HelpProduct (
    val sec_id: String?,
    val product_id: String?,
    val short_name: String?,
    val image: String?,
    val status: String?,
    val href: String?,
    val price: String?,
    val src: String?
)
