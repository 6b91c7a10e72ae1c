/*
 * Paged list request: the page number, and limit as the page size.
 */
package com.quavonex.shopping.net.req

class AttentionListReq(var page: Int, var limit: Int) : JsonRequest()
