/*
 * Tracks the send-code request for the email screen: loader on subscribe, countdown started for
 * each item, and loader hidden on completion or failure.
 */
package app.mine.userinfo.email

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class SendEmailCodeObserver(val presenter: EditEmailPresenter) : ErrorObserver<Any>() {
    override fun onFailed(errorInfo: ErrorInfo) {
        presenter.emailView.hideLoading()
        presenter.emailView.showError(errorInfo)
    }

    override fun onComplete() {
        presenter.emailView.hideLoading()
    }

    override fun onNext(data: Any) {
        // The countdown starts while the loader is still showing; onComplete hides it afterwards.
        presenter.emailView.startCountdown()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.emailView.showLoading()
    }

}
