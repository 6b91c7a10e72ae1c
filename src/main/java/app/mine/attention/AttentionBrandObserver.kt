/*
 * Relays a brand-list request to the attention view: the list loader shows on subscribe, each
 * BrandResult goes to showBrand, failures go to showListError, and completion hides the loader.
 */
package app.mine.attention

import com.quavonex.shopping.net.result.BrandResult

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class AttentionBrandObserver(val presenter: AttentionPresenterImpl) : ErrorObserver<BrandResult>(){
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showListError(error)
    }

    override fun onComplete() {
        presenter.view.hideListLoading()
    }

    override fun onNext(t: BrandResult) {
        presenter.view.showBrand(t)
    }

    override fun onSubscribe(d: Disposable) {
        // The Disposable is not kept, so this observer cannot cancel the request itself.
        presenter.view.showListLoading()
    }
}
