/*
 * Relays the lifecycle of a hot-index request to the presenter's current hotIndexView. The loading
 * indicator is shown at subscription, the result is passed on, and loading is hidden on completion
 * or after an error has been shown.
 */
package app.homepage.hot

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.HotIndexResult
import io.reactivex.disposables.Disposable

class HotIndexObserver(private val presenter: HotListPresenter) : ErrorObserver<HotIndexResult>() {
    override fun onSubscribe(d: Disposable) {
        presenter.hotIndexView.showLoading()
    }

    override fun onNext(o: HotIndexResult) {
        presenter.hotIndexView?.showHotIndex(o)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.hotIndexView.showError(e)
        // Loading is hidden here as well as in onComplete, so both ending paths clear the
        // indicator.
        presenter.hotIndexView.hideLoading()
    }

    override fun onComplete() {
        presenter.hotIndexView.hideLoading()
    }

}
