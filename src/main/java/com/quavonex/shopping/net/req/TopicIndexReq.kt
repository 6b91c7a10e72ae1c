/*
 * Request body with one id string, on JsonRequest.
 */
package com.quavonex.shopping.net.req

class TopicIndexReq(var id: String) : JsonRequest()
