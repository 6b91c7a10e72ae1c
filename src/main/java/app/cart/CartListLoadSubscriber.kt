/*
 * Observes the initial cart list load. A loading indicator is shown on subscribe and hidden on
 * either result; success then passes the list to showCartList, and failure goes to
 * showUpdateError.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.CartListResult
import io.reactivex.disposables.Disposable

class CartListLoadSubscriber(val presenter: CartPresenter) : ErrorObserver<CartListResult>() {

    override fun onSubscribe(d: Disposable) {
        presenter.cartView.showLoading()
    }

    override fun onNext(t: CartListResult) {
        presenter.cartView.hideLoading()
        presenter.cartView.showCartList(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.cartView.hideLoading()
        presenter.cartView.showUpdateError(error)
    }

    override fun onComplete() {}

}
