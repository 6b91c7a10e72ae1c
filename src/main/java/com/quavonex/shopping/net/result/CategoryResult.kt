/*
 * Wraps a single categories list of Category1 entries and holds nothing else.
 */
package com.quavonex.shopping.net.result

data class CategoryResult(
    val categories: List<Category1>
)
