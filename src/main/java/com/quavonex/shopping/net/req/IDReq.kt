/*
 * Request body with one id string, which may be null.
 */
package com.quavonex.shopping.net.req

class IDReq(var id: String?) : JsonRequest()
