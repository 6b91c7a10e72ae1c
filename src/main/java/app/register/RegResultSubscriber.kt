/*
 * Relays a RegResult request to the presenter's view. showLoading runs on subscribe, and
 * hideLoading runs before either outcome is passed on. The result then goes to showRegResult, or
 * the error goes to showError, so the loader is gone before the view reacts.
 */
package app.register

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.RegResult
import io.reactivex.disposables.Disposable

class RegResultSubscriber(
    private val presenter: RegPresenter
) : ErrorObserver<RegResult>() {
    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onNext(t: RegResult) {
        presenter.view.hideLoading()
        presenter.view.showRegResult(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
