package app.cart

import app.base.ShopApiClient
import com.quavonex.shopping.module.cart.CartFragment
import d.n.a.a.a.i_2
import d.n.a.a.e.d_2

class CartRefreshListener(private val fragment: CartFragment) : d_2 {
    override fun a(refreshLayout: i_2) {
        // The refresh is skipped when there is no presenter. The cast throws if the presenter is
        // not a CartPresenter2.
        fragment.presenter?.let {
            ShopApiClient.instance.getCart(CartListRefreshSubscriber(it as CartPresenter2))
        }
    }
}
