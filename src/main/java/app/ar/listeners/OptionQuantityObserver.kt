/*
 * Delivers the quantity result for a chosen product option to the goods detail view, showing
 * loading on subscribe and hiding it before passing on either the result or the error.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.OptionQuntityResult
import io.reactivex.disposables.Disposable

class OptionQuantityObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<OptionQuntityResult>() {
    override fun onComplete() {
    }

    override fun onNext(t: OptionQuntityResult) {
        presenter.view.hideLoading()
        presenter.view.showOptionQuantity(t)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
