/*
 * Carries a single id to fetch the detail of one item.
 */
package com.quavonex.shopping.net.req

class DiscoverDetailReq(
    var id: String
):JsonRequest()
