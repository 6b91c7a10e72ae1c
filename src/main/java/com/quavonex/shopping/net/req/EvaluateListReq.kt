/*
 * Pages an evaluation list using integer page, page size and status.
 */
package com.quavonex.shopping.net.req

class EvaluateListReq(
    var page: Int,
    var pageSize: Int,
    var status: Int
) : JsonRequest()
