/*
 * Handles the Geetest captcha SDK callbacks for one phone login. A button click asks for an SMS
 * code through sendSmsCode, and a GeetestApi1Observer stores that response in config and continues
 * the captcha. The dialog result then triggers a captcha login. The other callbacks only log,
 * tagged with the current account.
 */
package app.login

import android.util.Log
import app.base.ShopApiClient
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3Listener
import com.quavonex.shopping.module.login.primary.LoginActivity

class GeetestListener(
        val activity: LoginActivity,
        val phone: String,
        val country: String,
        val config: GT3ConfigBean) : GT3Listener() {
    
    override fun onButtonClick() {
        ShopApiClient.getInstance().sendSmsCode(phone, GeetestApi1Observer(this))
    }
    
    override fun onSuccess(result: String) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onSuccess-->${result}")
    }
    
    override fun onDialogResult(result: String?) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onDialogResult-->${result!!}")
        // Passes 1 and the dialog's result string here. LoginObserver instead passes 0 and an
        // empty string when the login response carries a non-empty code.
        LoginActivity.loginWithCaptcha(activity,
                phone,
                country,
                1,
                result
        )
    }
    
    override fun onDialogReady(result: String?) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onDialogReady-->${result!!}")
    }
    
    override fun onClosed(status: Int) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onClosed-->$status")
    }
    
    override fun onFailed(errorBean: GT3ErrorBean) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onFailed-->$errorBean")
    }
    
    override fun onStatistics(result: String) {
        Log.e(LoginActivity.getCurrentAccount(activity), "GT3BaseListener-->onStatistics-->$result")
    }
    
}
