/*
 * Carries seven strings that tie an activity and position to a link and an image URL.
 */
package com.quavonex.shopping.net.result

data class MarketPicResult(val activity_id:String,val activity_name:String,val position_id:String,
                           val type:String,val url:String,val status:String,val image_url:String)
