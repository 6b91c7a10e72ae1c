/*
 * Submits a cart settlement and handles the result. It shows loading when subscribed and hides it
 * on both success and failure. On success it opens order submission with the selected cart
 * products sent as JSON; on failure it shows the error as a toast.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.cart.CartFragment
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.net.result.SettleResult
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class CartSettleObserver(private val fragment: CartFragment, private val cartProducts: ArrayList<*>) : ErrorObserver<SettleResult>() {
    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(t: SettleResult) {
        fragment.hideLoading()
        // The SettleResult content is not used here; only the cartProducts given to the
        // constructor go to OrderSubmitActivity.
        OrderSubmitActivity.launchWithCartIds(fragment.activity !!,Gson().toJson(cartProducts), 0)
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        fragment.hideLoading()
        ToastUtils.showToast(fragment.context,error.message)
    }
}
