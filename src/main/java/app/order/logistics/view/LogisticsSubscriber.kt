/*
 * Passes one logistics request's lifecycle to the presenter's view. Subscribing shows loading,
 * each result goes to showLogistics, and completion or failure hides loading. On failure the error
 * is also passed to showError.
 */
package app.order.logistics.view

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.LogisticalResult
import io.reactivex.disposables.Disposable

class LogisticsSubscriber(val presenter: LogisticsPresenterImpl) : ErrorObserver<LogisticalResult>() {
    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onNext(t: LogisticalResult) {
        presenter.view.showLogistics(t)
    }

}
