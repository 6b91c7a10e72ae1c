package com.quavonex.shopping.net.req

/** A cart line moved to the wish list. */
class Cart(var cart_id: String, var product_id: String)
