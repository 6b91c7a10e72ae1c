/*
 * One banner entry: activity and position ids, image and target URLs, integer type, activity
 * image.
 */
package com.quavonex.shopping.net.result

data class BannerList(
        val activity_id:String,
        val position_id:String,
        val image_url:String,
        val url:String,
        val type:Int,
        val activity_image:ActivityImage,
        val id:String
){}
