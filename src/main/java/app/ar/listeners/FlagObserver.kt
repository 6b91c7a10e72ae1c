/*
 * Reports a favorite toggle to the goods detail view. Loading shows on subscribe and hides on
 * either outcome, and success displays the flag given at construction rather than anything read
 * from the response.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class FlagObserver(val presenter: GoodsDetailPresenter, val flag: Boolean) : ErrorObserver<Any>() {
    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        presenter.view.showFavoriteState(flag)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
