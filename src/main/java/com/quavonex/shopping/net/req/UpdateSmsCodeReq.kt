/*
 * Pairs a telephone string with an Int type on a JsonRequest.
 */
package com.quavonex.shopping.net.req

class UpdateSmsCodeReq(var telephone: String, var type: Int) : JsonRequest()
