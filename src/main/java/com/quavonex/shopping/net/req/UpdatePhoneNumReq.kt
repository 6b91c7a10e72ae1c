package com.quavonex.shopping.net.req

/**
 * sms_code is an Int, so leading zeros are lost: "0123" becomes 123.
 */
class UpdatePhoneNumReq(var telephone: String, var sms_code: Int, var type: Int) : JsonRequest()
