/*
 * Implements CartAdapter.SingleClickListener and keeps the CartFragment as a field that Java can
 * read.
 */
package app.cart

import com.quavonex.shopping.module.cart.CartAdapter
import com.quavonex.shopping.module.cart.CartFragment

class CartItemListener(@JvmField val fragment: CartFragment) : CartAdapter.SingleClickListener
