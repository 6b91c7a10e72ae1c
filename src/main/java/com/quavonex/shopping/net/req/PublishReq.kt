/*
 * Request body with a title string and a content string.
 */
package com.quavonex.shopping.net.req

class PublishReq(var title: String, var content: String) : JsonRequest()
