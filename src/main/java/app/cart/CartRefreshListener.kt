package app.cart

import app.base.ShopApiClient
import com.quavonex.shopping.module.cart.CartFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CartRefreshListener(private val fragment: CartFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh is skipped when there is no presenter. The cast throws if the presenter is
        // not a CartPresenter.
        fragment.presenter?.let {
            ShopApiClient.instance.getCart(CartListRefreshSubscriber(it as CartPresenter))
        }
    }
}
