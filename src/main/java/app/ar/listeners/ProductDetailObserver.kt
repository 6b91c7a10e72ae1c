/*
 * Drives the presenter's view for one request: shows loading on subscribe, hides it on success or
 * failure, and passes the emitted value to showResult or the error to showError.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class ProductDetailObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<Any>() {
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
        presenter.view.showResult(t)
    }

}
