/*
 * Passes a settlement result to the goods detail view, showing loading on subscribe and hiding it
 * before showing either the settlement or the error.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.SettleResult
import io.reactivex.disposables.Disposable

class SettleObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<SettleResult>() {
    override fun onComplete() {
    }

    override fun onNext(t: SettleResult) {
        presenter.view.hideLoading()
        presenter.view.showSettle(t)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
