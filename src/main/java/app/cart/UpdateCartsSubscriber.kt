package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import e.b.b.b_2

/**
 * Any successful move shows the empty-cart state; failures go to showRefreshError.
 */
class UpdateCartsSubscriber(val presenter: CartPresenter2) : ErrorObserver<Any>() {

    override fun onSubscribe(d: b_2) {
        presenter.view2.showLoading()
    }

    override fun onNext(t: Any) {
        presenter.view2.hideLoading()
        presenter.view2.showEmptyCart()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view2.hideLoading()
        presenter.view2.showRefreshError(error)
    }

    override fun onComplete() {}

}
