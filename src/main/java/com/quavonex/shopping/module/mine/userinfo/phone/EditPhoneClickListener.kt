/*
 * Checks the phone-change form of an EditPhoneNumberActivity and sends a request through
 * ShopApiClient.getInstance(). Action 0 checks the phone field and calls resetPassword, with a
 * CountdownObserver taking the result. Action 1 checks the phone and code fields and calls
 * updatePhoneNum, with a CodeSentObserver taking the result. Each click reads the fields again
 * from the activity, and no request is sent when a check fails or no presenter is found. Any other
 * action throws NullPointerException.
 */
package com.quavonex.shopping.module.mine.userinfo.phone

import android.view.View
import android.widget.EditText
import com.quavonex.shopping.R
import app.toast.ToastUtils
import app.mine.phone.CodeSentObserver
import app.mine.phone.CountdownObserver
import app.mine.phone.PhonePresenter
import app.base.ShopApiClient

/**
 * owner must be an EditPhoneNumberActivity, since both branches cast it, so any other owner throws
 * ClassCastException on click.
 */
class EditPhoneClickListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = owner as EditPhoneNumberActivity
                val mEtPhoneEdit = activity.findViewById<EditText>(R.id.et_phone_edit)
                // After trimming, input made only of spaces counts as empty and gets the first
                // toast.
                val etPhoneEdit = mEtPhoneEdit.text.toString().trim()
                when {
                    etPhoneEdit.isEmpty() -> {
                        ToastUtils.showToast(activity, activity.getString(2131755556))
                    }
                    // matches needs the whole trimmed string to be digits. Empty input is already
                    // caught above. "138 00" fails because of its inner space.
                    etPhoneEdit.matches(Regex("[0-9]*")) == false -> {
                        ToastUtils.showToast(activity, activity.getString(2131755560))
                    }
                    else -> {
                        // A null presenter ends the click with no request and no toast.
                        val presenter = EditPhoneNumberActivity.presenterOf(activity)
                        if (presenter != null) {
                            // The fixed arguments 1, "" and 4 are passed as given.
                            // CountdownObserver receives the result.
                            ShopApiClient.getInstance()
                                .resetPassword(1, etPhoneEdit, "", 4, CountdownObserver(presenter as PhonePresenter))
                        }
                    }
                }
            }
            1 -> {
                val activity = owner as EditPhoneNumberActivity
                val mEtPhoneEdit = activity.findViewById<EditText>(R.id.et_phone_edit)
                // Unlike action 0, this branch does not check that the phone is all digits, so
                // "138 00" is sent as typed.
                val etPhoneEdit = mEtPhoneEdit.text.toString().trim()
                val mEtVerificationEdit = activity.findViewById<EditText>(R.id.et_verification_edit)
                val etVerificationEdit = mEtVerificationEdit.text.toString().trim()
                // The phone is checked before the code, so only the first missing field gets a
                // toast.
                when {
                    etPhoneEdit.isEmpty() -> {
                        ToastUtils.showToast(activity, activity.getString(2131755556))
                    }
                    etVerificationEdit.isEmpty() -> {
                        ToastUtils.showToast(activity, activity.getString(2131755548))
                    }
                    else -> {
                        val presenter = EditPhoneNumberActivity.presenterOf(activity)
                        // As in action 0, nothing is sent when the presenter is missing.
                        if (presenter != null) {
                            // The code goes as typed, so "0123" keeps its zero.
                            val code = etVerificationEdit
                            ShopApiClient.getInstance()
                                .updatePhoneNum(etPhoneEdit, code, CodeSentObserver(presenter as PhonePresenter))
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
