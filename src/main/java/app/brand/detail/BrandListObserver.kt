/*
 * Routes a brand product list request to the view's list-specific hooks: showListLoading on
 * subscribe, showBrandList for each result, finishLoading on completion and showListError on
 * failure.
 */
package app.brand.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.BrandListResult
import io.reactivex.disposables.Disposable

class BrandListObserver(private val presenter: BrandDetailPresenter) : ErrorObserver<BrandListResult>() {
    override fun onComplete() {
        presenter.view.finishLoading()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showListLoading()
    }

    override fun onNext(t: BrandListResult) {
        presenter.view.showBrandList(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showListError(error)
    }

}
