/*
 * Request body carrying cartId and integer isAdd, serialized as JSON.
 */
package com.quavonex.shopping.net.req

class NumReq(var cartId: String, var isAdd: Int) : JsonRequest()
