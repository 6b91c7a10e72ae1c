/*
 * Relays a request whose payload is ignored to the presenter's view. The loader is shown on
 * subscribe and hidden on either outcome. Then showRegSuccess runs for each item, or showError
 * runs on failure.
 */
package app.register

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class RegCodeSubscriber(
    private val presenter: RegPresenter
) : ErrorObserver<Any>() {
    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    /**
     * The item's content is never read; any emission counts as success.
     */
    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        presenter.view.showRegSuccess()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
