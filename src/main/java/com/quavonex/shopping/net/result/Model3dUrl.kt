/*
 * Groups one product id with four model URL strings, one each for Android, iOS, WebGL and PC.
 */
package com.quavonex.shopping.net.result

data class Model3dUrl(val product_id: String, val androidModelUrl: String,
                      val iosModelUrl: String,val webglModelUrl: String,val pcModelUrl: String)
