/*
 * Child category entry that carries its parent's id as a string.
 */
package com.quavonex.shopping.net.result

data class Category2(
    val category_id: String,
    val parent_id: String,
    val name: String,
    val image_app: String
)
