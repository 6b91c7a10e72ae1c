/*
 * Request body carrying a single image string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class AccountEditImageReq(var image: String) : JsonRequest()
