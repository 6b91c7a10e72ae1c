/*
 * Links an image URL to a manufacturer id, both stored as strings.
 */
package com.quavonex.shopping.net.result

data class ManufacturerImage(val image_url:String,val manufacturer_id:String)
