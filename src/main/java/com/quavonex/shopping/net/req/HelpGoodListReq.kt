/*
 * Pages a list using an integer page and limit.
 */
package com.quavonex.shopping.net.req

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when code is shrunk.
 */
@Keep
class HelpGoodListReq(
    var page: Int,
    var limit: Int
) : JsonRequest()
