/*
 * Passes the start-help response to the goods detail view. Loading appears on subscribe and is
 * hidden before the response or the error is displayed.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.StartHelpResp
import io.reactivex.disposables.Disposable

class StartHelpObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<StartHelpResp>() {
    override fun onComplete() {
    }

    override fun onNext(t: StartHelpResp) {
        presenter.view.hideLoading()
        presenter.view.showStartHelp(t)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
