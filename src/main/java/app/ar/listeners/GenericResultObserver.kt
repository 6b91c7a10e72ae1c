/*
 * Passes an untyped response to the goods detail view's cart result display, showing loading on
 * subscribe and hiding it before either the result or the error is shown.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class GenericResultObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<Any>() {
    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        presenter.view.showCartResult(t)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
