/*
 * Request body with integer isTel and type plus telephone and email strings.
 */
package com.quavonex.shopping.net.req

class ResetReq(
    var isTel: Int,
    var telephone: String,
    var email: String,
    var type:Int
) : JsonRequest()
