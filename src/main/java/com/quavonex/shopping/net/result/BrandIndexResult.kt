package com.quavonex.shopping.net.result

/**
 * @ClassName 品牌索引
 */
data class BrandIndexResult(
    val id: String,
    val is_follow: Boolean,
    val logo: String,
    val name: String,
    val note: String
)
