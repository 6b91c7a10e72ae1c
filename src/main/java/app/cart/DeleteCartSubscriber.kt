/*
 * Observes cart deletion. On success it only hides the loading and refreshing indicators and does
 * not reload the list itself; on failure it shows the error.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class DeleteCartSubscriber(val presenter: CartPresenter) : ErrorObserver<String>() {

    override fun onSubscribe(d: Disposable) {
        presenter.cartView.showLoading()
    }

    override fun onNext(t: String) {
        presenter.cartView.hideLoading()
        presenter.cartView.hideRefreshing()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.cartView.hideLoading()
        presenter.cartView.showError(error)
    }

    override fun onComplete() {}

}
