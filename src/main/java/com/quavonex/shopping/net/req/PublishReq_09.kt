package com.quavonex.shopping.net.req

class PublishReq_09(var title: String, var content: String) : JsonRequest()
