/*
 * Holds one address id for deletion; the id may be null.
 */
package com.quavonex.shopping.net.req

class DeleteAddressReq(
    var address_id: String?
) :
    JsonRequest()
