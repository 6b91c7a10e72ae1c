/*
 * Request with an isTel integer plus telephone, email and sms_code strings.
 */
package com.quavonex.shopping.net.req

class ForgottenPasswordReq(
    var isTel: Int,
    var telephone: String,
    var email: String,
    var sms_code: String
) : JsonRequest()
