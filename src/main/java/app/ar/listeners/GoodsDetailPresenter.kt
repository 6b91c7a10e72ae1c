/*
 * Goods detail presenter. Each load goes through the shared API client singleton with a new
 * observer that holds this presenter and writes results back to its view.
 */
package app.ar.listeners

import app.base.ShopApiClient
import app.mvp.BasePresenter

class GoodsDetailPresenter(
    view: ProductDetailView
) : BasePresenter<ProductDetailView, Any>(view), ProductDetailPresenter {
    val addressCities = arrayListOf<String>()
    fun loadProductDetail(productId: String) {
        ShopApiClient.getInstance().getProductDetail(
            productId, ProductDetailLoadObserver(this)
        )
    }

    fun updateOptionQuantity(option: Map<String, String>, productId: String, quantity: String) {
        ShopApiClient.getInstance().getOptionQuantity(option, productId, quantity, OptionQuantityObserver(this))
    }

    /**
     * Scans for an exact match and stops at the first hit. An empty list or an absent id tells the
     * view that buying is not ready.
     */
    fun checkAddressCity(cityId: String) {
        var ready = false
        for (c in addressCities) {
            if (c == cityId) {
                ready = true
                break
            }
        }
        view.showBuyNowReady(ready)
    }
}
