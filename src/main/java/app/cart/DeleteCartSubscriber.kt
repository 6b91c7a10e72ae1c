package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

/**
 * Every outcome hides the loading; only success also ends the refreshing indicator.
 */
class DeleteCartSubscriber(val presenter: CartPresenter) : ErrorObserver<String>() {

    override fun onSubscribe(d: Disposable) {
        presenter.view2.showLoading()
    }

    override fun onNext(t: String) {
        presenter.view2.hideLoading()
        presenter.view2.hideRefreshing()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view2.hideLoading()
        presenter.view2.showError(error)
    }

    override fun onComplete() {}

}
