/*
 * Request body whose only field is random, with a fixed default.
 */
package com.quavonex.shopping.net.req

class NoReq(
    var random:String="wa,i get it"
):JsonRequest()
