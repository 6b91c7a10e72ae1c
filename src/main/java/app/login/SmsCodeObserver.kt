/*
 * Reports an SMS code request to the presenter's view. Loading is shown on subscribe.
 * onVerifySuccess is called for any emitted value, whatever its content. Loading is hidden on
 * completion or after showError.
 */
package app.login

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class SmsCodeObserver(val presenter: LoginPresenterImpl) : ErrorObserver<Any>() {
    
    override fun onNext(t: Any) {
        presenter.view.onVerifySuccess()
    }
    
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
    
    override fun onComplete() {
        presenter.view.hideLoading()
    }
    
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }
    
}
