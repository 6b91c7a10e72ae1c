/*
 * Delivers the brand header result to the view through showBrandIndex and reports failures with
 * showError; unlike the list observer, it shows no loading indicator on subscribe.
 */
package app.brand.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.BrandIndexResult
import io.reactivex.disposables.Disposable

class BrandIndexObserver(private val presenter: BrandDetailPresenter) : ErrorObserver<BrandIndexResult>() {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: BrandIndexResult) {
        presenter.view.showBrandIndex(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
    }

}
