/*
 * Wraps a read-only products list; equality and hashing follow that list.
 */
package com.quavonex.shopping.net.result

data class CouponProductResult(
    val products: List<ProductsX>
)
