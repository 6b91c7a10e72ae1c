/*
 * Request body carrying one bar_code string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class BarCodeReq(var bar_code: String) : JsonRequest()
