/*
 * Observes a cart list refresh, which shows no loading indicator. onAllChecked runs on subscribe,
 * the list or the error goes to the view, and the refresh end is signalled from onComplete rather
 * than from onNext.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.CartListResult
import io.reactivex.disposables.Disposable

class CartListRefreshSubscriber(val presenter: CartPresenter) : ErrorObserver<CartListResult>() {

    override fun onSubscribe(d: Disposable) {
        presenter.cartView.onAllChecked()
    }

    override fun onNext(t: CartListResult) {
        presenter.cartView.showCartList(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.cartView.showUpdateError(error)
    }

    override fun onComplete() {
        presenter.cartView.onRefreshComplete()
    }

}
