/*
 * Wraps a single review_id string in a JsonRequest subclass instance.
 */
package com.quavonex.shopping.net.req

class ReviewReq(var review_id: String) : JsonRequest()
