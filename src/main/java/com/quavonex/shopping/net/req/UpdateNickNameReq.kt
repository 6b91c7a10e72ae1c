/*
 * Wraps one nickname string as the sole field of a JsonRequest.
 */
package com.quavonex.shopping.net.req

class UpdateNickNameReq(var nickname: String) : JsonRequest()
