/*
 * Pairs a customer_id string with an Int page on a JsonRequest.
 */
package com.quavonex.shopping.net.req

class UserDiscover(var customer_id: String,var page:Int): JsonRequest()
