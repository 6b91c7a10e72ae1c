/*
 * Paged product list request: id, sort and stock filters, search, page.
 */
package com.quavonex.shopping.net.req

class BrandPlistReq(
    var id: String,
    var sort_order: String,
    var sort: String,
    var stock: String,
    var search: String,
    var page: Int
) : JsonRequest()
