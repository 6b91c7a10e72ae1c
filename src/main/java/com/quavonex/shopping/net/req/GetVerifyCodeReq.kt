/*
 * Builds a verification code request from a phone, an email and an integer type.
 */
package com.quavonex.shopping.net.req

class GetVerifyCodeReq(
    phone: String,
    var email: String,
    var type: Int
) : JsonRequest() {
    /**
     * The constructor's phone argument is not a property itself, so its value reaches the request
     * only through this telephone field.
     */
    var telephone: String = phone
}
