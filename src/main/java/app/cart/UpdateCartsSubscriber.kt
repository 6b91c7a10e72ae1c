package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

/**
 * Any successful move shows the empty-cart state; failures go to showRefreshError.
 */
class UpdateCartsSubscriber(val presenter: CartPresenter) : ErrorObserver<Any>() {

    override fun onSubscribe(d: Disposable) {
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
