/*
 * Turns cart actions into ShopApiClient calls: load, delete by numeric ids, change quantity by
 * type (the listener sends 0 to decrease and 1 to increase), and move entries through
 * moveAttention. Each call has its matching subscriber.
 */
package app.cart

import app.base.ShopApiClient
import app.mvp.BasePresenter
import com.quavonex.shopping.net.req.Cart

/**
 * Each request builds a fresh subscriber bound to this presenter, which reports back through
 * cartView.
 */
class CartPresenter(view: CartView) : BasePresenter<CartView, Any>(),
        CartPresenterContract {

    /**
     * Subscribers read cartView when their callbacks fire, so reassigning it sends pending results
     * to the new view.
     */
    var cartView: CartView = view

    fun loadCarts() {
        ShopApiClient.getInstance().getCart(CartListLoadSubscriber(this))
    }

    fun deleteCarts(delList: ArrayList<Int>) {
        ShopApiClient.getInstance().deleteProducts(delList, DeleteCartSubscriber(this))
    }

    fun updateQuantity(cartId:String,type:Int,position: Int) {
        ShopApiClient.getInstance().updateCartNum(cartId,type,
                CartNumSubscriber(this,position))
    }

    fun updateCarts(followList: ArrayList<Cart>) {
        ShopApiClient.getInstance().moveAttention(followList, UpdateCartsSubscriber(this))
    }
}
