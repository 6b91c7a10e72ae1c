/*
 * Carries an email, an sms_code string and an Int if_china value.
 */
package com.quavonex.shopping.net.req

class UpdateEmailReq(var email: String, var sms_code: String, var if_china: Int) : JsonRequest()
