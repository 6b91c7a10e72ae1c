/*
 * Pages a list by integer page and page size, with status sent as a string.
 */
package com.quavonex.shopping.net.req

class HelpStateListReq(
    var page: Int,
    var pageSize: Int,
    var status: String
) : JsonRequest()
