/*
 * Pairs a customerID string with an Int type on a JsonRequest.
 */
package com.quavonex.shopping.net.req

class TypeReq(var customerID:String,var type:Int) : JsonRequest()
