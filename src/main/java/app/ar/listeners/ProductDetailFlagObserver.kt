/*
 * Drives the presenter's view for one request: loading is shown on subscribe and hidden on success
 * or failure. On success it passes the addToCart flag given at construction to showCartAdded,
 * ignoring the emitted value.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class ProductDetailFlagObserver(val presenter: GoodsDetailPresenter, val addToCart: Boolean) : ErrorObserver<Any>() {
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        presenter.view.showCartAdded(addToCart)
    }

}
