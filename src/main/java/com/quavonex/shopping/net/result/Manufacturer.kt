/*
 * Holds a manufacturer id and name plus its nested ManufacturerImage record.
 */
package com.quavonex.shopping.net.result

data class Manufacturer(val manufacturer_id:String,val manufacturer_image:ManufacturerImage,val name:String)
