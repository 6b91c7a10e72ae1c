/*
 * Bundles challenge, gt, the new_captcha flag and an integer success code into one immutable
 * value.
 */
package com.quavonex.shopping.net.result

data class Gt3Result(val challenge : String ,val gt : String ,val new_captcha : Boolean,val success : Int)
