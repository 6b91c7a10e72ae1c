/*
 * Generic observer for a brand request: it shows the view's loading on subscribe, then hides it
 * and passes the item to showBrand on success, or to showError on failure.
 */
package app.brand.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class BrandCommonObserver(private val presenter: BrandDetailPresenter) : ErrorObserver<Any>() {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        presenter.view.showBrand(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

}
