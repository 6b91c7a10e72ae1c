/*
 * Carries status, page and pageSize as Int values on a JsonRequest.
 */
package com.quavonex.shopping.net.req

class StatusWithPageReq(var status: Int,var page:Int,var pageSize:Int) : JsonRequest()
