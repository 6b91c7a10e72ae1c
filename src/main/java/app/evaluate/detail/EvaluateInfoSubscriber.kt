/*
 * Feeds a loaded review record into the detail view. Loading shows on subscribe and hides on
 * completion or failure; a failure shows the error before hiding the loader, and each record
 * emitted goes to showEvaluateInfo.
 */
package app.evaluate.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.EvaluateInfoResult
import io.reactivex.disposables.Disposable

class EvaluateInfoSubscriber(val presenter: EvaluateDetailPresenter) : ErrorObserver<EvaluateInfoResult>() {
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: EvaluateInfoResult) {
        presenter.view.showEvaluateInfo(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

}
