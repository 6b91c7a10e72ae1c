/*
 * Registration request body; agreement defaults to 1 and is serialized with the other fields.
 */
package com.quavonex.shopping.net.req

class RegReq(
    var telephone: String,
    var email: String,
    var sms_code: String,
    var password: String,
    var registerCountryCode: String,
    var isTel: Int,
    var isChinaIP: Int,
    var agreement:Int=1
) : JsonRequest()
