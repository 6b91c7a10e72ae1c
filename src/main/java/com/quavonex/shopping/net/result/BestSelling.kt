/*
 * Holds one product's id, image, price, status, name, href and src, all strings.
 */
package com.quavonex.shopping.net.result

data class BestSelling(
        val product_id:String,
        val image:String,
        val price:String,
        val status:String,
        val name:String,
        val href:String,
        val src:String
){}
