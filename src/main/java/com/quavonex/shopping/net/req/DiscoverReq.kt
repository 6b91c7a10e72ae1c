/*
 * Carries only a string cursor, last, for paging a listing.
 */
package com.quavonex.shopping.net.req

class DiscoverReq(
    var last: String
) : JsonRequest()
