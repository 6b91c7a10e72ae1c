/*
 * Holds a list of integer cart ids for removing products from the cart.
 */
package com.quavonex.shopping.net.req

class DeleteProductReq(
    var cartId: ArrayList<Int>
) : JsonRequest()
