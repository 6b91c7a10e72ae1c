/*
 * Holds a total price string, a ProductsN list and a Boolean needShowModal flag.
 */
package com.quavonex.shopping.net.result

data class Newcomer(
    val totalPrice: String,//总金额
    val products: List<ProductsN>,//商品列表
    val needShowModal :Boolean
)
