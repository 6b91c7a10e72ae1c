/*
 * Holds one product's image, name, price, id, status and quantity, all as strings.
 */
package com.quavonex.shopping.net.result

data class AttentionResult(
        val image:String,
        val name:String,
        val price:String,
        val product_id:String,
        val status:String,
       val quantity:String
){}
