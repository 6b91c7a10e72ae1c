/*
 * Carries isTel, telephone, email and both password entries as one JsonRequest.
 */
package com.quavonex.shopping.net.req

class RetrieveReq(var isTel: Int, var telephone: String, var email: String, var password: String, var rePassword: String) : JsonRequest()
