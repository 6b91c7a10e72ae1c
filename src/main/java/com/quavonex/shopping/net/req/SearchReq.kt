/*
 * Bundles search text, sort strings, page and limit strings, and an Int stock.
 */
package com.quavonex.shopping.net.req

class SearchReq(var search: String, var sort_order: String, var sort: String, var page: String, var limit: String,var stock: Int) : JsonRequest()
