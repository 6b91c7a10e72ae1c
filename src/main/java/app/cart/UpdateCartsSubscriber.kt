/*
 * Observes the move of cart entries through updateCarts. On success it switches the view to the
 * empty-cart state, and on failure it reports through showRefreshError.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class UpdateCartsSubscriber(val presenter: CartPresenter) : ErrorObserver<Any>() {

    override fun onSubscribe(d: Disposable) {
        presenter.cartView.showLoading()
    }

    override fun onNext(t: Any) {
        presenter.cartView.hideLoading()
        presenter.cartView.showEmptyCart()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.cartView.hideLoading()
        presenter.cartView.showRefreshError(error)
    }

    override fun onComplete() {}

}
