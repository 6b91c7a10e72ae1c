package com.quavonex.shopping.net.result

/**
 * @ClassName 品牌Goods
 */
class BrandListResult (
    val page: Int,
    val pageNum: Int,
    val pageTotal: String,
    val productList: List<Product>
)
