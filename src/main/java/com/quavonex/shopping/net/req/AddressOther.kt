/*
 * Four integer address settings; a plain class, not a JsonRequest.
 */
package com.quavonex.shopping.net.req

class AddressOther(var companyId: Int, var isBilling: Int, var type: Int, var flag: Int)
