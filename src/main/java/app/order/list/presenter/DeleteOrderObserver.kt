/*
 * Maps a request's lifecycle onto the view. Loading is shown on subscribe and hidden on completion
 * or failure. Each result calls onDeleteOrderSuccess, and a failure shows the error.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class DeleteOrderObserver(val presenter: OrderListPresenter) : ErrorObserver<Any>() {


    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: Any) {
        presenter.view.onDeleteOrderSuccess()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
