package com.quavonex.shopping.net.req

/**
 * sms_code is the code as typed, leading zeros included.
 */
class UpdatePhoneNumReq(var telephone: String, var sms_code: String, var type: Int) : JsonRequest()
