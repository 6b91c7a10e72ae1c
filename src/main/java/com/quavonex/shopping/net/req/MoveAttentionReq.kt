/*
 * Request body wrapping a list of Cart items under key data.
 */
package com.quavonex.shopping.net.req

class MoveAttentionReq(
    var data: ArrayList<Cart>
) : JsonRequest()
