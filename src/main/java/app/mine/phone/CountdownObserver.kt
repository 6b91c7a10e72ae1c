/*
 * Tracks the request that precedes the countdown. Subscribing shows loading, and each emitted item
 * starts the code view's countdown. Completion hides the loading indicator, while failure hides it
 * and then shows the error.
 */
package app.mine.phone

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class CountdownObserver(
    private val presenter: PhonePresenter
) : ErrorObserver<Any>() {

    override fun onSubscribe(d: Disposable) {
        presenter.codeView.showLoading()
    }

    override fun onNext(t: Any) {
        presenter.codeView.startCountdown()
    }

    override fun onComplete() {
        presenter.codeView.hideLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.codeView.hideLoading()
        presenter.codeView.showError(error)
    }
}
