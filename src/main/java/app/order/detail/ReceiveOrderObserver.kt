/*
 * Shows the result of a confirm-receipt request. Loading runs from subscribe until completion or
 * failure, and each item received triggers showReceiveSuccess.
 */
package app.order.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class ReceiveOrderObserver(val presenter: OrderDetailPresenter) : ErrorObserver<Any>(){
    override fun onFailed(error: ErrorInfo) {
        presenter.orderDetailView.hideLoading()
        presenter.orderDetailView.showError(error)
    }

    override fun onComplete() {
        presenter.orderDetailView.hideLoading()
    }

    override fun onNext(t: Any) {
        presenter.orderDetailView.showReceiveSuccess()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.orderDetailView.showLoading()
    }

}
