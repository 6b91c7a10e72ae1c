/*
 * Request body carrying a single cid string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class BuyVipReq(var cid: String) : JsonRequest()
