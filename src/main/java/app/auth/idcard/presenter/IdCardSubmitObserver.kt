/*
 * Relays the upload outcome to the presenter's view. Any emitted value counts as success and its
 * payload is ignored, while failures are passed on as ErrorInfo.
 */
package app.auth.idcard.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class IdCardSubmitObserver(private val presenter: IdCardPresenterImpl) :
    ErrorObserver<Any>() {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        presenter.view.onSubmitSuccess()
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        presenter.view.showError(errorInfo)
    }

    override fun onComplete() {

    }
}
