package com.quavonex.shopping.net.result

/** The product of a product info entry; its fields are not read. */
class ProductX
