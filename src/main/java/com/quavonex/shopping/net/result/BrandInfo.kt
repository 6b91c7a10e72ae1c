package com.quavonex.shopping.net.result

/**
 * @ClassName 品牌
 */
data class BrandInfo(
    val category_id: String,
    val href: String,
    val manufacturer: Manufacturer,
    val message_id: String,
    val src: String
)
