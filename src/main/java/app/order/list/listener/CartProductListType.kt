/*
 * Gson needs this subclass to keep the List<CartProduct> element type at runtime, since generics
 * are erased.
 */
package app.order.list.listener

import com.quavonex.shopping.net.result.CartProduct
import com.google.gson.reflect.TypeToken

class CartProductListType : TypeToken<List<CartProduct>>()
