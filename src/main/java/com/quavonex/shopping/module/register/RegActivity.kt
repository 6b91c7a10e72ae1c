/*
 * Registers a new account by phone number or email, using a verification code and a password. The
 * stored "isChina" preference sets regType. When it is 1, the typed account is always sent as a
 * phone number. Any other value shows a toggle between numeric input with a country-code button
 * and text input with an email hint. The register button validates the fields in a fixed order,
 * hashes the password with md5 and calls ShopApiClient.register with a RegResultSubscriber.
 * showRegResult stores the customer type and id, then opens PerfectInfoActivity and closes this
 * screen.
 */
package com.quavonex.shopping.module.register

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.RegResult

import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.share.StatusBarUtils
import app.base.ShopApiClient
import app.base.ErrorInfo
import app.register.RegAgreementSpan
import app.register.RegContractView
import app.register.RegBackClickListener
import app.register.RegCountrySelectListener
import app.register.RegPhoneNextListener
import app.register.RegPresenter
import app.register.RegPrivacySpan
import app.register.RegCodeSubscriber
import app.register.RegResultSubscriber
import app.register.RegView

import app.share.md5

/**
 * 手机号注册界面
 */
class RegActivity : AbsMVPActivity<RegView>(), View.OnClickListener, RegContractView {
    /**
     * Starts false and flips on each tap of tv_email_reg. While it is false, requests carry
     * countryCode and phoneType 1. While it is true, they carry an empty country code and
     * phoneType 0.
     */
    private var isPhoneMode = false

    /**
     * Loaded from the "isChina" preference in onCreate and assigned only there. A value of 1
     * routes the account text into the phone parameter; any other value routes it into the email
     * parameter.
     */
    private var regType = 1
    /**
     * Default dial code. It is replaced by the code returned to onActivityResult and shown with a
     * leading plus, so "44" appears as "+44".
     */
    private var countryCode = "86"
    override fun initData() {

    }

    /**
     * Both branches make the same call and differ only in the flag value.
     */
    fun setCountryCodeVisible(visible: Boolean) {
        if (visible) {
            findViewById<ShopEditText>(R.id.et_phone).setBtnCountryCodeVisible(true)

        } else {
            findViewById<ShopEditText>(R.id.et_phone)
                .setBtnCountryCodeVisible(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request and result code pair is handled. If the returned intent has no
        // "country_code" extra, a NullPointerException is thrown.
        if (requestCode == 1027 && resultCode == 1026) {
            countryCode = data?.getStringExtra("country_code") ?: throw NullPointerException()
            findViewById<ShopEditText>(R.id.et_phone)
                .setCountryCodeText("+$countryCode")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reg -> {
                val phone = findViewById<ShopEditText>(R.id.et_phone).shopText //账号或邮箱
                val verifyCode = findViewById<ShopEditText>(R.id.et_code).shopText
                val password = findViewById<ShopEditText>(R.id.et_pwd).shopText

                // Checks run in this order and stop at the first failure, so each tap shows at
                // most one toast.
                when {
                    findViewById<ShopEditText>(R.id.et_phone).shopText.isEmpty() -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.tip_reg_phone))
                    }
                    findViewById<ShopEditText>(R.id.et_code).shopText.isEmpty() -> {
                        ToastUtils.showToast(
                            hostActivity,
                            getString(R.string.tip_verify_code)
                        )
                    }
                    // The password must be 8 to 20 ASCII letters or digits and must contain both
                    // kinds. "abc12345" passes. "12345678" and "abcdefgh" fail the lookaheads, and
                    // "abc_1234" fails the character class.
                    !Regex("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$").matches(
                        findViewById<ShopEditText>(R.id.et_pwd).shopText
                    ) -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.tip_password))
                    }
                    !findViewById<CheckBox>(R.id.checkbox).isChecked -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.tip_read_confirm))
                    }
                    else -> {
                        val  phoneParam =
                            if (regType == 1){
                                 phone
                            }else{
                                 ""
                        }

                         val emailParam =
                            if (regType == 1){
                                 ""
                            }else{
                                 phone
                            }

                        val phoneType =
                            if (isPhoneMode){
                                0
                            }else{
                                1
                            }

                        // The subscriber needs a RegPresenter. Without a presenter, nothing is
                        // sent and no toast appears.
                        val regPresenter = presenter
                        if (regPresenter != null) {
                            // Only the md5 hash of the password goes into this request, not the
                            // typed text.
                            ShopApiClient.getInstance().register(
                                phoneParam ,
                                emailParam ,
                                verifyCode,
                                md5(
                                    password
                                ),
                                if (isPhoneMode) "" else countryCode,
                                phoneType,
                                regType,
                                RegResultSubscriber(regPresenter as RegPresenter)
                            )
                        }
                    }
                }
            }
            R.id.tv_remember_login -> {
                this.finish()
            }
            // The branch reads isPhoneMode before flipping it at the end. Starting from false, the
            // first tap hides the country-code button, switches to text input with the email hint
            // and sets isPhoneMode to true. The next tap restores numeric input and the
            // country-code button.
            R.id.tv_email_reg -> {
                if (isPhoneMode) {
                    setCountryCodeVisible(isPhoneMode)
                    findViewById<ShopEditText>(R.id.et_phone).setShopHint(
                        getString(R.string.please_input_phone)
                    )
                    findViewById<ShopEditText>(R.id.et_phone).setInputType(InputType.TYPE_CLASS_NUMBER)//移动手机号类型
                    findViewById<TextView>(R.id.tv_email_reg).text = getString(
                        R.string.verify_mobile_mode
                    )
                } else {
                    setCountryCodeVisible(isPhoneMode)
                    findViewById<ShopEditText>(R.id.et_phone).setShopHint(
                        getString(R.string.please_input_email)
                    )
                    findViewById<ShopEditText>(R.id.et_phone).setInputType(InputType.TYPE_CLASS_TEXT)
                    findViewById<TextView>(R.id.tv_email_reg).text = getString(
                        R.string.verify_email_mode
                    )
                }
                isPhoneMode = !isPhoneMode

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_reg)
        StatusBarUtils.applyStoredColor(this)
        findViewById<TextView>(R.id.tv_remember_login)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.btn_reg).setOnClickListener(this)

        // Colors the first five characters, "已有账号？", grey, and leaves "点击登录" in the TextView's
        // default color.
        val sp = SpannableStringBuilder("已有账号？点击登录")
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#656565")),
            0,5, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<TextView>(R.id.tv_remember_login).text = sp
        regType =
            AppPreferences.getInstance().preferences.getInt("isChina", 1)


        val str1 = getString(R.string.agree_protocol1)
        val str2 = getString(R.string.agree_protocol2)
        val str3 = getString(R.string.agree_protocol3)
        val str4 = getString(R.string.agree_protocol4)
        // Builds the text as str1, then the privacy link, then str3, then the agreement link, then
        // a closing sentence. Each span covers all of str2 or str4, so the whole phrase is
        // tappable.
        val sb = SpannableStringBuilder()
        val priStr = SpannableString(str2)
        priStr.setSpan(
            RegPrivacySpan(this@RegActivity),
            0, priStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val proStr = SpannableString(str4)
        proStr.setSpan(
            RegAgreementSpan(this@RegActivity),
            0, proStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb.append(str1)
        sb.append(priStr)
        sb.append(str3)
        sb.append(proStr)
        sb.append("。请您审慎阅读，充分理解条款，如有任何疑问，请联系我们。")
        // append keeps any text the layout already placed in tv_protocol. LinkMovementMethod is
        // needed for the clickable spans to receive taps, and the transparent highlight color
        // hides the pressed highlight.
        findViewById<TextView>(R.id.tv_protocol).append(sb)
        findViewById<TextView>(R.id.tv_protocol).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_protocol).highlightColor =
            ContextCompat.getColor(hostActivity, com.mr.sdk.R.color.transparent)

        // When regType is 1, the email toggle is hidden and gets no click listener, so isPhoneMode
        // stays false for the life of the screen.
        if (regType == 1) {
            findViewById<TextView>(R.id.tv_email_reg).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ip_from)
                .text = getString(R.string.reg_mobile_hint)
        } else {
            findViewById<TextView>(R.id.tv_email_reg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_email_reg).setOnClickListener(this)
            findViewById<TextView>(R.id.tv_ip_from)
                .text = getString(R.string.reg_email_or_phone_hint)
        }


        // Numeric input matches the starting state, where isPhoneMode is false; the first toggle
        // switches the field to text.
        findViewById<ShopEditText>(R.id.et_phone).setInputType(InputType.TYPE_CLASS_NUMBER)

        findViewById<ShopEditText>(R.id.et_phone).setOnCountryCodeListener(
            RegCountrySelectListener(this)
        )
        findViewById<ShopEditText>(R.id.et_code).setInputType(InputType.TYPE_CLASS_NUMBER)
        findViewById<ShopEditText>(R.id.et_code).setOnVerifyCodeListener(
            RegPhoneNextListener(this)
        )
        findViewById<ShopEditText>(R.id.et_pwd).setImeOption(EditorInfo.IME_ACTION_DONE)
        findViewById<RelativeLayout>(R.id.btn_back).setOnClickListener(
            RegBackClickListener(this)
        )
    }

    /**
     * Clears the code field and shows the toast saying a code was sent.
     */
    override fun showRegSuccess() {

        findViewById<ShopEditText>(R.id.et_code).clearText()
        ToastUtils.showToast(hostActivity, getString(R.string.tip_code_sent_success))
    }

    override fun createPresenter(): RegPresenter {
        return RegPresenter(this)
    }

    /**
     * customer_type is parsed to Int twice: once to store it as "isChinaLogin" and once to pass it
     * as the china flag. customer_id is saved as "cid" in a separate apply(). isCheckIdCard
     * decides which form PerfectInfoActivity shows. Calling finish afterwards removes this screen
     * from the back stack.
     */
    override fun showRegResult(regResult: RegResult) {
        ToastUtils.showToast(hostActivity, getString(R.string.register_success))
        val customer_type_str = regResult.customer_type.toInt()
        AppPreferences.getInstance().preferences.edit()
            .putInt("isChinaLogin", customer_type_str)
            .apply()
        val customerId = regResult.customer_id
        AppPreferences.getInstance().preferences.edit()
            .putString("cid", customerId)
            .apply()
        PerfectInfoActivity.start(
            this@RegActivity,
            regResult.customer_id,
            regResult.isCheckIdCard,
            regResult.customer_type.toInt()
        )
        this@RegActivity.finish()
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            context.startActivity(Intent(context, RegActivity::class.java))
        }

        /**
         * Places the token in the phone or email slot by regType, using the same rule as
         * registration. It then sends phoneType from isPhoneMode plus a fixed 1 through
         * resetPassword. Nothing is sent when the activity has no presenter.
         */
        fun sendVerifyCode(
            activity: RegActivity,
            token: String
        ) {
            var phoneNo = ""
            var emailNo = ""


            val phoneType = if (activity.isPhoneMode) {
                0
            } else {
                1
            }
            if (activity.regType == 1) {
                phoneNo = token
            } else {
                emailNo = token
            }

            val regPresenter = activity.presenter
            if (regPresenter != null) {
                ShopApiClient.getInstance().resetPassword(
                    phoneType,
                    phoneNo,
                    emailNo,
                    1,
                    RegCodeSubscriber(regPresenter as RegPresenter)
                )
            }
        }
    }
}
