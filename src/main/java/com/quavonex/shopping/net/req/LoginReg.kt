/*
 * Login request body; its property names become the JSON keys when serialized.
 */
package com.quavonex.shopping.net.req

class LoginReg(
    var telephone: String,
    var email: String,
    var sms_code: String,
    var password: String,
    var isTel: Int,
    var isPasswordLogin: Int,
    var isCheckCaptcha: Int,
    var captcha: String
) :JsonRequest()
