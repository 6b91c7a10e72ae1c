/*
 * Carries one banner's image, title, link and related ids, plus nested category and products.
 */
package com.quavonex.shopping.net.result

/**
 * Only category may be null; every other field, products included, must be present.
 */
data class Banner(
        val image:String,
        val id:String,
        val product_id:String,
        val title:String,
        val categoryID:String,
        val type:Int,
        val category: Category1?,
        val link:String,
        val parent_id:String,
        val products:Products
){}
