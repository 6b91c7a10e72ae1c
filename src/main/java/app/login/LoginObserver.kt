/*
 * Handles the first login request's response. Loading is shown on subscribe. A response is parsed
 * as JSON, and its code field picks the next step. A failure hides loading and toasts a string
 * resource.
 */
package app.login

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.login.primary.LoginActivity
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

class LoginObserver(val activity: LoginActivity, val phone: String, val country: String) : ErrorObserver<ResponseBody>() {
    
    override fun onNext(t: ResponseBody) {
        activity.hideLoading()
        
        var loginApiData: JSONObject? = null
        
        try {
            loginApiData = JSONObject(t.string())
        } catch (e: Exception) {
        }
        
        val needVerify = loginApiData?.optString("code")
        
        // An empty or missing code, including an unparseable body, starts Geetest verification.
        // Any non-empty code, such as "0", logs in directly with 0 and no captcha.
        if (needVerify.isNullOrEmpty()) {
            LoginActivity.launchGeetestVerify(activity, phone, country)
        } else {
            LoginActivity.loginWithCaptcha(activity, phone, country, 0, "")
        }
        
    }
    
    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }
    
    override fun onComplete() {
    }
    
    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity, activity.getString(2131755397))
    }
    
}
