/*
 * Wraps a single string field, str, in a JsonRequest subclass.
 */
package com.quavonex.shopping.net.req

class IPReq(
    var str:String
):JsonRequest()
