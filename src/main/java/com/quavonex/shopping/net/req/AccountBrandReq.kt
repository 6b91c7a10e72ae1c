/*
 * Request body with one integer status field, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class AccountBrandReq(var status: Int) : JsonRequest()
