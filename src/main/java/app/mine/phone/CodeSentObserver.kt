/*
 * Forwards the verification-code request to the phone presenter's code view. Subscribing shows
 * loading, and each UpdateTelBean received passes its telephone to onCodeSent. Completion hides
 * the loading indicator, while failure hides it and then shows the error.
 */
package app.mine.phone

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.mine.userinfo.bean.UpdateTelBean
import io.reactivex.disposables.Disposable

class CodeSentObserver(
    private val presenter: PhonePresenter
) : ErrorObserver<UpdateTelBean>() {

    override fun onSubscribe(d: Disposable) {
        presenter.codeView.showLoading()
    }

    override fun onNext(t: UpdateTelBean) {
        // The telephone may be null, since onCodeSent accepts String?.
        presenter.codeView.onCodeSent(t.telephone)
    }

    override fun onComplete() {
        presenter.codeView.hideLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.codeView.hideLoading()
        presenter.codeView.showError(error)
    }
}
