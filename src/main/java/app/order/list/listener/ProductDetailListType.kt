package app.order.list.listener

import com.quavonex.shopping.net.result.ProductDetail
import d.h.d.c.a_2

/**
 * Subclassing keeps List<ProductDetail> as the type argument in this class's supertype.
 */
class ProductDetailListType : a_2<List<ProductDetail>>()
