/*
 * Request body holding a single id string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class AddLikeReq(var id: String) : JsonRequest()
