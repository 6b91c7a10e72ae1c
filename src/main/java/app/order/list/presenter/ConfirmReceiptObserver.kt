/*
 * Relays a confirm-receipt request to the view. Loading is shown on subscribe and hidden on
 * completion, or on failure along with the error. Each emitted result calls
 * onConfirmReceiptSuccess.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class ConfirmReceiptObserver(val presenter: OrderListPresenter) : ErrorObserver<Any>() {

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: Any) {
        presenter.view.onConfirmReceiptSuccess()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
