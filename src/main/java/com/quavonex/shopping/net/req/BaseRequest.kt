package com.quavonex.shopping.net.req

/**
 * The body of every call: the fixed per-endpoint key and the payload, sent as {"key": ..., "data": ...}.
 */
class BaseRequest<T>(var key: String, var data: T)
