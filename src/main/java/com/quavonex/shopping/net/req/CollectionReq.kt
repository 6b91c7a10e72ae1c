/*
 * Holds an item id plus an integer type for a collection request.
 */
package com.quavonex.shopping.net.req

class CollectionReq(
    var id: String,
    var type: Int

) : JsonRequest()
