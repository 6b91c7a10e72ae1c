/*
 * Tracks the email submit request: loader on subscribe, the new email passed to the view for each
 * item, and loader hidden on completion or failure, with the error also shown.
 */
package app.mine.userinfo.email

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.mine.userinfo.bean.UpdateEmailBean
import io.reactivex.disposables.Disposable

class SubmitEmailObserver(val presenter: EditEmailPresenter) : ErrorObserver<UpdateEmailBean>() {
    override fun onFailed(errorInfo: ErrorInfo) {
        presenter.emailView.hideLoading()
        presenter.emailView.showError(errorInfo)
    }

    /**
     * The loader is hidden only here and in onFailed, not in onNext.
     */
    override fun onComplete() {
        presenter.emailView.hideLoading()
    }

    override fun onNext(data: UpdateEmailBean) {
        // The email may be null.
        presenter.emailView.onEmailUpdated(data.email)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.emailView.showLoading()
    }

}
