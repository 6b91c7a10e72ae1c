/*
 * Carries a category's id, name and pc_description text as strings.
 */
package com.quavonex.shopping.net.result

data class CategoryDescription(
    val category_id: String,
    val pc_description: String,
    val name: String
)
