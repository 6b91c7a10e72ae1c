/*
 * Relays the password update request to the presenter's edit view. Subscribing shows loading, and
 * each emitted item reports the update. Completion hides the loading indicator. Failure hides it
 * and then shows the error.
 */
package app.mine.password

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class PasswordObserver(
    private val presenter: PasswordPresenter
) : ErrorObserver<Any>() {

    override fun onSubscribe(d: Disposable) {
        presenter.editView.showLoading()
    }

    override fun onNext(t: Any) {
        presenter.editView.onPasswordUpdated()
    }

    override fun onComplete() {
        presenter.editView.hideLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.editView.hideLoading()
        presenter.editView.showError(error)
    }
}
