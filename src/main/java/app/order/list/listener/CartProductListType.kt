package app.order.list.listener

import com.quavonex.shopping.net.result.CartProduct
import d.h.d.c.a_2

/**
 * Subclassing keeps List<CartProduct> as the type argument in this class's supertype.
 */
class CartProductListType : a_2<List<CartProduct>>()
