/*
 * Gson needs this subclass to keep the List<ProductDetail> element type at runtime, since generics
 * are erased.
 */
package app.order.list.listener

import com.quavonex.shopping.net.result.ProductDetail
import com.google.gson.reflect.TypeToken

class ProductDetailListType : TypeToken<List<ProductDetail>>()
