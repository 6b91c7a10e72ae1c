/*
 * Lets the user request a password-reset verification code and then submit it, either by phone
 * number or by email, and switch between the two modes by tapping a link. The tv_reset_way branch
 * changes resetType (1 phone, 0 email) and isEmailReset together. Both the reset button and the
 * companion requestCode read resetType to decide whether the typed text is sent as telephone or as
 * email; the other value is sent empty. requestCode asks ShopApiClient for a code through a
 * CodeResetSubscriber, while the reset button sends the code-checked reset through a
 * ResetPwdSubscriber. onActivityResult refills the country-code prefix from a picker result.
 */
package com.quavonex.shopping.module.login.retrievepwd

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

import app.toast.ToastUtils
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.share.StatusBarUtils
import app.login.resetpwd.CodeResetSubscriber
import app.login.resetpwd.CountryClickListener
import app.login.resetpwd.PhoneSubmitListener
import app.login.resetpwd.ResetPwdSubscriber
import kotlinx.android.synthetic.main.activity_reset_pwd.*

class ResetPwdActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    // Starts false to match resetType 1, and is flipped at the end of the tv_reset_way branch
    // after resetType has been set, so the two stay in step.
    var isEmailReset = false
    // 1: reset by phone, 0: reset by email
    private var resetType = 1

    companion object {

        @JvmStatic
        fun requestCode(activity: ResetPwdActivity, editTxt: String) {
            val telephone = if (activity.resetType == 0) {
                ""
            } else editTxt

            val email = if (activity.resetType == 0) {
                editTxt
            } else {
                ""
            }

            ShopApiClient.getInstance().resetPassword(
                activity.resetType, telephone, email, 2,
                CodeResetSubscriber(activity)
            )
        }

        /**
         * Starts the screen with no extras, so it always opens in phone mode.
         */
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, ResetPwdActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the country code picker
        if (requestCode == 1031 && resultCode == 1026) {
            val code = data?.getStringExtra("country_code")
            // A plus sign is put in front of the returned code, so "86" is shown as "+86".
            et_phone_reset.setCountryCodeText("+$code")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reset -> {
                val editTxt = et_phone_reset.shopText
                val verifyCode = et_code_reset.shopText;
                // The checks run in order and stop at the first failure: an empty account field
                // gives a phone or email prompt according to resetType, then an empty code gives
                // the code prompt, and only when both are filled is the reset sent.
                when {
                    editTxt.isEmpty() -> {
                        if (resetType == 1) {
                            ToastUtils.showToast(
                                hostActivity,
                                getString(R.string.please_input_phone)
                            )
                        } else {
                            ToastUtils.showToast(hostActivity, getString(R.string.please_input_email))
                        }
                    }
                    verifyCode.isEmpty() -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.p_input_verify_code))
                    }
                    else -> {
                        // Uses the same split as requestCode, so exactly one of telephone and
                        // email carries the typed text; the subscriber also receives both values.
                        val telephone = if (resetType == 0) {
                            ""
                        } else editTxt

                        val email = if (resetType == 0) {
                            editTxt
                        } else {
                            ""
                        }

                        ShopApiClient.getInstance()
                            .resetPasswordWithCode(resetType, telephone, email, verifyCode,
                                ResetPwdSubscriber(this, telephone, email))
                    }
                }
            }

            R.id.btn_back_01 -> finish()

            R.id.tv_remember_login -> finish()

            R.id.tv_reset_way -> {
                // Clearing first means a phone number is not left behind in email mode, or an
                // email in phone mode.
                et_phone_reset.clearText()
                // The old value decides the direction: true switches back to phone mode with a
                // number keyboard and the country-code button, false switches to email mode with
                // text input. The link text then offers the other mode.
                if (isEmailReset) {
                    resetType = 1
                    et_phone_reset.setShopHint(getString(R.string.please_input_phone))
                    et_phone_reset.setBtnCountryCodeVisible(true)
                    et_phone_reset.setInputType(InputType.TYPE_CLASS_NUMBER)
                    tv_reset_way.text = getString(R.string.p_usb_email_reset)
                    et_phone_reset.setEmailVisible(false)
                } else {
                    resetType = 0
                    et_phone_reset.setShopHint(getString(R.string.please_input_email))
                    et_phone_reset.setBtnCountryCodeVisible(false)
                    et_phone_reset.setInputType(InputType.TYPE_CLASS_TEXT)
                    tv_reset_way.text = getString(R.string.p_tel_reset)
                    et_phone_reset.setEmailVisible(true)
                }
                // Flipped last, because both branches above read its old value.
                isEmailReset = !isEmailReset
            }
        }
    }

    // Public read access to the private mode value: 1 for phone, 0 for email.
    fun getResetType(): Int {
        return resetType
    }

    // No presenter is created; requests go directly through ShopApiClient.
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd)
        val text = "想起密码？去登录"
        val span = SpannableStringBuilder(text)
        // The span end is exclusive, so characters 0 to 4 of the prompt turn grey and the rest
        // keeps the TextView's own colour.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#656565")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val txt = tv_remember_login as TextView
        txt.text = span
        StatusBarUtils.applyStoredColor(this)
        tv_reset_way.setOnClickListener(this)
        btn_reset.setOnClickListener(this)
        tv_remember_login.setOnClickListener(this)
        tv_reset_way.setOnClickListener(this)
        btn_back_01.setOnClickListener(this)

        // Matches the starting phone mode (resetType 1), so the account field begins with a number
        // keyboard.
        et_phone_reset.setInputType(InputType.TYPE_CLASS_NUMBER)
        et_phone_reset.setOnCountryCodeListener(CountryClickListener(this))

        et_code_reset.setInputType(InputType.TYPE_CLASS_NUMBER)
        et_code_reset.setImeOption(EditorInfo.IME_ACTION_DONE)
        et_code_reset.setOnVerifyCodeListener(PhoneSubmitListener(this))

    }
}
