/*
 * Holds one tracking entry as six non-null strings, with generated value equality.
 */
package com.quavonex.shopping.net.result

data class Logistical (val time:String,val context:String,val ftime:String,
                       val areaCode:String,val areaName:String,val status:String)
