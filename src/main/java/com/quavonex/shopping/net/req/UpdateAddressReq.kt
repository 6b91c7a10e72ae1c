/*
 * Nests one AddressInfo and one AddressOther object inside a single JsonRequest.
 */
package com.quavonex.shopping.net.req

class UpdateAddressReq(var info: AddressInfo, var other: AddressOther) : JsonRequest()
