/*
 * View contract for the product detail screen, bound to GoodsDetailPresenter, with one display
 * method for each kind of result the presenter delivers.
 */
package app.ar.listeners

import app.mvp.BaseView
import com.quavonex.shopping.net.result.OptionQuntityResult
import com.quavonex.shopping.net.result.ProductDetailResult
import com.quavonex.shopping.net.result.SettleResult
import com.quavonex.shopping.net.result.StartHelpResp

interface ProductDetailView : BaseView<GoodsDetailPresenter> {
    fun showResult(result: Any)
    fun showCartResult(result: Any)
    fun showOptionQuantity(result: OptionQuntityResult)
    fun showProductDetail(result: ProductDetailResult)
    fun showFavoriteState(result: Boolean)
    /**
     * ProductDetailFlagObserver passes the flag it was built with here, not a value from the
     * response.
     */
    fun showCartAdded(result: Boolean)
    fun showStartHelp(result: StartHelpResp)
    fun showSettle(result: SettleResult)
    fun showBuyNowReady(ready: Boolean)
}
