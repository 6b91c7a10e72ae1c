/*
 * Carries one ID card number string in a JsonRequest subclass.
 */
package com.quavonex.shopping.net.req

class IDCardReq(var idcard: String) : JsonRequest()
