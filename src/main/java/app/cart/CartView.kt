/*
 * Lists the callbacks the cart presenter uses to update the screen: list display, quantity results
 * for a cart id, refresh states, errors and the empty-cart state.
 */
package app.cart

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.CartListResult
import com.quavonex.shopping.net.result.NumResult

interface CartView : BaseView<CartPresenterContract> {

    fun showCartList(result: CartListResult)

    fun showCartNum(result: NumResult, cartId: Int)

    fun hideRefreshing()

    fun showRefreshError(error: ErrorInfo)

    fun showUpdateError(error: ErrorInfo)

    fun showEmptyCart()

    fun onAllChecked()

    fun onRefreshComplete()
}
