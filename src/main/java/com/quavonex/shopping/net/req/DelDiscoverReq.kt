/*
 * Names a customer id and an item id, both read-only, for a delete request.
 */
package com.quavonex.shopping.net.req

class DelDiscoverReq(
    val customer_id:String,
    val id :String
):JsonRequest()
