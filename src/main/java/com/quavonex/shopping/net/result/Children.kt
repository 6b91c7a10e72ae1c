/*
 * Holds a category_id, name and parent_id, each kept as a plain string.
 */
package com.quavonex.shopping.net.result

data class Children(
    val category_id: String,
    val name: String,
    val parent_id: String
)
