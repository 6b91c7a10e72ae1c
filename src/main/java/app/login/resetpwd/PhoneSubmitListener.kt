/*
 * Handles a verification code request from the reset screen by reading the text of the phone
 * field.
 */
package app.login.resetpwd

import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity

class PhoneSubmitListener(var activity: ResetPwdActivity) :
        ShopEditText.OnVerifyCodeListener {
    override fun onVerifyCodeRequested() {
        val phone = activity.findViewById<ShopEditText>(R.id.et_phone_reset).shopText
        // An empty phone number only shows a toast, and no code is requested until one is entered.
        if(phone.isEmpty()){
            ToastUtils.showToast(activity,activity.getString(2131755557))
        }else {
            ResetPwdActivity.requestCode(activity, phone)
        }
    }
}
