package com.quavonex.shopping.net.result

/**
 * @ClassName 品牌页面result
 */
data class BrandResult(
    val `data`: List<BrandList>,
    val page: Int,
    val total: Int
)
