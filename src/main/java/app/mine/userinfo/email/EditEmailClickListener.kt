/*
 * Checks the email field on click. Blank input shows the hint toast; otherwise resetPassword is
 * called with the email and type 4, and SendEmailCodeObserver starts the countdown on success.
 */
package app.mine.userinfo.email

import android.view.View
import android.widget.EditText
import app.base.ShopApiClient
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.email.EditEmailActivity

class EditEmailClickListener(val activity: EditEmailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val edit = activity.findViewById<EditText>(R.id.et_email_edit)
        // Trimmed first, so a value of only spaces counts as empty.
        val email = edit.text.toString().trim()
        if (email.isEmpty()) {
            ToastUtils.showToast(activity, activity.getString(R.string.user_info_input_email_hint))
            return
        }

        val presenter = EditEmailActivity.presenterOf(activity)
        if (null != presenter) {
            ShopApiClient.getInstance().resetPassword(0, "", email, 4, SendEmailCodeObserver(presenter as EditEmailPresenter))
        }
    }
}
