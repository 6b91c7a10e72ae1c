/*
 * Holds two plain string fields, key1 and key2, on a JsonRequest.
 */
package com.quavonex.shopping.net.req

class TestReq(var key1:String,var key2:String):JsonRequest()
