/*
 * Runs when a verification code is requested and reads the phone field. If the field is empty, it
 * toasts a string resource and stops. Otherwise it calls resetPassword through the activity's
 * presenter with an SmsCodeObserver. The mode is 1 in phone login mode and 0 otherwise, and the
 * phone text is passed twice.
 */
package app.login

import app.base.ShopApiClient
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.primary.LoginActivity

class PhoneCodeClickListener(val activity: LoginActivity) : ShopEditText.OnVerifyCodeListener {
    
    override fun onVerifyCodeRequested() {
        if (activity.findViewById<ShopEditText>(R.id.et_phone).shopText.isEmpty()) {
            ToastUtils.showToast(activity, activity.getString(2131755561))
            return
        }
        
        val phone = activity.findViewById<ShopEditText>(R.id.et_phone).shopText
        val phoneMode = if (activity.isPhoneLoginMode()) 1 else 0
        val presenterImpl = activity.getPresenter() as LoginPresenterImpl?
        
        presenterImpl?.run {
            ShopApiClient.getInstance().resetPassword(phoneMode, phone, phone, 3, SmsCodeObserver(this))
        }
    }
    
}
