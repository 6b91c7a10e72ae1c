/*
 * Request body with a single integer productId, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class AttentionReq(var productId: Int) : JsonRequest()
