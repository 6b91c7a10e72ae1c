/*
 * Wraps one customerId, typed Int rather than String, inside a JsonRequest.
 */
package com.quavonex.shopping.net.req

class VipInfo(var customerId:Int): JsonRequest()
