/*
 * Handles the two buttons of the email edit screen. Action 0 starts the activity's countdown and
 * submits the entered email with an empty code. Action 1 submits the email together with the code
 * typed in the SMS field. Both read and trim the text fields, and they show a toast instead of
 * calling the presenter when a required field is empty. The presenter is fetched through
 * presenterOf, and if it is null nothing is submitted.
 */
package com.quavonex.shopping.module.mine.userinfo.email

import android.view.View
import android.widget.EditText
import com.quavonex.shopping.R
import app.toast.ToastUtils
import app.mine.userinfo.email.EditEmailPresenter

/**
 * type is an Int passed unchanged to submitEmail. owner must be the EditEmailActivity.
 */
class EditEmailSaveClickListener(val action: Int, val type: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = owner as EditEmailActivity
                val mEtEmailEdit = activity.findViewById<EditText>(R.id.et_email_edit)
                // Because of the trim, input made only of spaces counts as empty.
                val etEmailEdit = mEtEmailEdit.text.toString().trim()
                if (etEmailEdit.isEmpty()) {
                    ToastUtils.showToast(activity, activity.getString(2131755550))
                } else {
                    // The countdown starts before the presenter check, so it runs even when no
                    // presenter exists and nothing is sent.
                    EditEmailActivity.countdownFor(activity)
                    val presenter = EditEmailActivity.presenterOf(activity)
                    if (presenter != null) {
                        (presenter as EditEmailPresenter).submitEmail(etEmailEdit, "", type)
                    }
                }
            }
            1 -> {
                val activity = owner as EditEmailActivity
                val mEtEmailEdit = activity.findViewById<EditText>(R.id.et_email_edit)
                val etEmailEdit = mEtEmailEdit.text.toString().trim()
                val mEtSmsEdit = activity.findViewById<EditText>(R.id.et_sms_edit)
                val etSmsEdit = mEtSmsEdit.text.toString().trim()
                // The email is checked first, so when both fields are empty only the email toast
                // appears.
                when {
                    etEmailEdit.isEmpty() -> {
                        ToastUtils.showToast(activity, activity.getString(2131755550))
                    }
                    etSmsEdit.isEmpty() -> {
                        ToastUtils.showToast(activity, activity.getString(2131755548))
                    }
                    else -> {
                        val presenter = EditEmailActivity.presenterOf(activity)
                        if (presenter != null) {
                            (presenter as EditEmailPresenter).submitEmail(etEmailEdit, etSmsEdit, type)
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
