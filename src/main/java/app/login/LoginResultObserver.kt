/*
 * Forwards a login result to the presenter's view. Loading is shown on subscribe and hidden on
 * completion. On failure, loading is hidden after the error is shown.
 */
package app.login

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.LoginResult
import io.reactivex.disposables.Disposable

class LoginResultObserver(val presenter: LoginPresenterImpl) : ErrorObserver<LoginResult>() {
    
    override fun onNext(t: LoginResult) {
        presenter.view.showLoginResult(t)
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
