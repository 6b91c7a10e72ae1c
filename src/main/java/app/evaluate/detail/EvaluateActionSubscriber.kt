/*
 * Relays a review action's outcome to the detail view: loading shows on subscribe and hides on
 * completion or failure, which also shows the error, and any emitted string just signals success.
 */
package app.evaluate.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class EvaluateActionSubscriber(val presenter: EvaluateDetailPresenter) : ErrorObserver<String>() {
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: String) {
        presenter.view.onActionSuccess()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

}
