/*
 * Request body with one id string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class BrandIndexReq(var id: String) : JsonRequest()
