/*
 * Relays a cancel-order request's lifecycle to the view. Loading is shown on subscribe and hidden
 * on completion or failure. A result calls onCancelOrderSuccess, and a failure also shows the
 * error.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class CancelOrderObserver(val presenter: OrderListPresenter) : ErrorObserver<Any>() {

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: Any) {
        presenter.view.onCancelOrderSuccess()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
