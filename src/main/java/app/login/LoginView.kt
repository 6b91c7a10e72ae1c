/*
 * View callbacks that SmsCodeObserver and LoginResultObserver invoke when their requests succeed.
 */
package app.login

import app.mvp.BaseView
import com.quavonex.shopping.net.result.LoginResult

interface LoginView : BaseView<LoginPresenter> {
    
    fun onVerifySuccess()
    
    fun showLoginResult(loginResult: LoginResult)
    
}
