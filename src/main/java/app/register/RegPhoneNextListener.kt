/*
 * Handles a verification-code request from the et_phone ShopEditText. An empty field shows a
 * string-resource toast and stops; otherwise the text goes to RegActivity.sendVerifyCode.
 */
package app.register

import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.register.RegActivity

class RegPhoneNextListener(
    private val activity: RegActivity
) : ShopEditText.OnVerifyCodeListener {
    override fun onVerifyCodeRequested() {
        // Only an empty string is rejected here; any other text, whitespace included, is sent on.
        if (activity.findViewById<ShopEditText>(R.id.et_phone).shopText.isEmpty()) {
            ToastUtils.showToast(activity, activity.getString(2131755561))
            return
        }
        var phone = activity.findViewById<ShopEditText>(R.id.et_phone).shopText
        RegActivity.sendVerifyCode(activity, phone)
    }
}
