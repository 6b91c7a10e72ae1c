/*
 * Runs the log-in screen. A phone or email account is paired with either a verification code or a
 * password, tracked by the isPhoneLogin and isCodeLogin flags that the click handlers and login()
 * both read. A login tap is debounced and checked for empty fields. It is then sent through
 * sendSmsCode with a LoginObserver, or turned by login() into ShopApiClient.login's fields. The
 * companion lets listener and observer classes reach the captcha helper, the typed account and
 * login(). Answers return through showError and showLoginResult, which close the captcha dialog,
 * store the account in AppPreferences and choose the next screen.
 */
package com.quavonex.shopping.module.login.primary

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import com.alibaba.android.arouter.facade.annotation.Route
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.login.review.ReviewActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.module.register.PerfectInfoActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.net.result.LoginResult
import kotlinx.android.synthetic.main.activity_login.*
import app.toast.ToastUtils
import app.event.RefreshKeys
import app.login.CountrySelectClickListener
import app.login.GeetestListener
import app.login.LoginObserver
import app.login.LoginPresenter
import app.login.LoginPresenterImpl
import app.login.LoginResultObserver
import app.login.LoginView
import app.login.PhoneCodeClickListener
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.share.StatusBarUtils
import app.share.TimeHolder
import app.share.md5
import app.util.StringBuilderUtils
import app.prefs.AppPreferences

@Route(path = "/main/LoginActivity")
class LoginActivity : AbsMVPActivity<LoginPresenter>(), View.OnClickListener, LoginView {

    /**
     * Taken from the "isCleanTask" extra in initData and false when the extra is missing. When
     * true, a successful login opens MainActivity before this screen finishes.
     */
    private var isCleanTask = false
    /**
     * True means a phone account with a country-code button, false means an email account with a
     * password. Only the tvLoginWayOfHomeOrForeign click flips it, and that view gets a listener
     * only when isChina is not 1.
     */
    private var isPhoneLogin = true
    /**
     * False shows the numeric verification-code input and true shows the password input. The
     * toggle branch in onClick proves this, and login() maps the typed value to vcode or password
     * by the same rule.
     */
    private var isCodeLogin = false
    /**
     * Loaded from the "isChina" preference in onCreate, with a default of 1. The value 1 hides the
     * phone/email switch.
     */
    var isChina = 1
    /**
     * Created at the end of onCreate and released in onDestroy. Every use goes through ?., so
     * calls made before creation do nothing.
     */
    private var geetestUtils: GT3GeetestUtils? = null
    @JvmField
    var countryCode = ""

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // CLEAR_TOP reuses an existing login screen in the task. isCleanTask is sent as false,
            // so a successful login only finishes the screen and returns to the caller.
            val intent = Intent(activity, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isCleanTask", false)
            activity.startActivity(intent)
        }

        /** The captcha flow of the screen, for the captcha's api1 observer. */
        @JvmStatic
        fun getGeetestUtils(activity: LoginActivity): GT3GeetestUtils? {
            return activity.geetestUtils
        }

        /** The account typed into the phone / email field. */
        @JvmStatic
        fun getCurrentAccount(activity: LoginActivity): String {
            return activity.et_phone.shopText
        }

        /** Starts the captcha before a password log-in (the api1 answer asked for one). */
        @JvmStatic
        fun launchGeetestVerify(activity: LoginActivity, phone: String, country: String) {
            activity.startGeetestVerify(phone, country)
        }

        /** Logs in; loginType 1 sends the captcha's result, 0 logs in without one. */
        @JvmStatic
        fun loginWithCaptcha(activity: LoginActivity, account: String, code: String, loginType: Int, captcha: String) {
            // login() decides which request field gets the account and code from the activity's
            // current mode flags, not from this caller.
            activity.login(account, code, loginType, captcha)
        }
    }

    override fun initData() {
        isCleanTask = intent.getBooleanExtra("isCleanTask", false)
    }

    fun isPhoneLoginMode(): Boolean = isPhoneLogin

    override fun showError(error: ErrorInfo) {
        // Error code "108" keeps the captcha on screen by showing its failure dialog, and any
        // other code closes it. Every error is toasted either way.
        when (error.code) {
            "108" -> geetestUtils?.showFailedDialog()
            else -> geetestUtils?.dismissGeetestDialog()
        }
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the 1025 request answered with 1026 is handled. It needs data that carries a
        // "country_code" extra, shown in the phone field with a leading "+".
        if (requestCode == 1025 && resultCode == 1026) {
            countryCode = data?.getStringExtra("country_code")!!
            et_phone.setCountryCodeText("+$countryCode")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()

            R.id.btn_login -> {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce against the previous tap's time in TimeHolder.startTime. The time is
                // stored even for a dropped tap. For example, taps at 1000 ms and 1300 ms differ
                // by 300, so the second is dropped. A tap at 1900 ms is 600 after 1300 and goes
                // through.
                val isNotFastClicked = currentTimeMillis - TimeHolder.startTime >= 500
                TimeHolder.startTime = currentTimeMillis
                if (!isNotFastClicked) return

                val phoneNumber = et_phone.shopText
                val code = et_code.shopText

                // Checks run in order: an empty account is reported first, then an empty code, and
                // only a filled pair reaches a request.
                when {
                    phoneNumber.isEmpty() -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.phone_no_empty))
                    }

                    code.isEmpty() -> {
                        ToastUtils.showToast(hostActivity, getString(R.string.empty_vercode))
                    }

                    // isCodeLogin is tested whatever isPhoneLogin is. The observer gets the
                    // account and the typed value for its own follow-up.
                    isCodeLogin -> {
                        ShopApiClient.getInstance().sendSmsCode(
                            phoneNumber,
                            LoginObserver(this, phoneNumber, code)
                        )
                    }

                    else -> login(phoneNumber, code, 0, "")
                }
            }

            R.id.tvLoginWayOfHomeOrForeign -> {
                // The branch tests the old mode, because the flag is flipped only after the UI
                // change. Going to email hides the country code and the code/password toggle and
                // turns et_code into a password field.
                if (isPhoneLogin) {
                    et_phone.setBtnCountryCodeVisible(false)
                    et_phone.setInputType(InputType.TYPE_CLASS_TEXT)
                    et_phone.setShopHint(getString(R.string.please_input_email))
                    StringBuilderUtils.setClickableText(
                        tvLoginWayOfHomeOrForeign, "", this, R.string.login_way_phone
                    )
                    tvLoginWayOfCodeOrPwd.visibility = View.INVISIBLE
                    et_code.setInputType(InputType.TYPE_CLASS_TEXT)
                    et_code.setShopHint(getString(R.string.please_input_pwd))
                    et_code.setVerifyCodeBtnVisible(false)
                    et_code.setTransPwdVisible(true)
                } else {
                    et_phone.setBtnCountryCodeVisible(true)
                    et_phone.setInputType(InputType.TYPE_CLASS_NUMBER)
                    et_phone.setShopHint(getString(R.string.please_input_phone))

                    StringBuilderUtils.setClickableText(
                        tvLoginWayOfHomeOrForeign, "", this, R.string.login_way_email
                    )
                    tvLoginWayOfCodeOrPwd.visibility = View.VISIBLE
                    // Only the return to phone clears et_code. isCodeLogin is left unchanged in
                    // email mode, so whichever of code or password was active before is restored
                    // below.
                    et_code.clearText()
                    if (isCodeLogin) {
                        et_code.setShopHint(getString(R.string.please_input_pwd))
                        et_code.setInputType(InputType.TYPE_CLASS_TEXT)
                        et_code.setTransPwdVisible(true)
                        et_code.setVerifyCodeBtnVisible(false)
                        StringBuilderUtils.setClickableText(
                            tvLoginWayOfCodeOrPwd, "", this, R.string.login_way_pwd
                        )
                    } else {
                        et_code.setShopHint(getString(R.string.verify_code))
                        et_code.setInputType(InputType.TYPE_CLASS_NUMBER)
                        et_code.setTransPwdVisible(false)
                        et_code.setVerifyCodeBtnVisible(true)
                        StringBuilderUtils.setClickableText(
                            tvLoginWayOfCodeOrPwd, "", this, R.string.login_way_code
                        )
                    }
                }
                isPhoneLogin = !isPhoneLogin
            }

            R.id.tvLoginWayOfCodeOrPwd -> {
                et_code.clearText()

                // Same old-mode test: true switches back to the code input, false to the password
                // input. The forgot-password link is visible only in password mode.
                if (isCodeLogin) {
                    et_code.setShopHint(getString(R.string.verify_code))
                    et_code.setInputType(InputType.TYPE_CLASS_NUMBER)
                    et_code.setTransPwdVisible(false)
                    et_code.setVerifyCodeBtnVisible(true)
                    StringBuilderUtils.setClickableText(tvLoginWayOfCodeOrPwd, "", this, R.string.login_way_code)
                    tv_forget_pwd.visibility = View.GONE
                } else {
                    et_code.setShopHint(getString(R.string.please_input_pwd))
                    et_code.setInputType(InputType.TYPE_CLASS_TEXT)
                    et_code.setTransPwdVisible(true)
                    et_code.setVerifyCodeBtnVisible(false)
                    StringBuilderUtils.setClickableText(tvLoginWayOfCodeOrPwd, "", this, R.string.login_way_pwd)
                    tv_forget_pwd.visibility = View.VISIBLE
                }
                isCodeLogin = !isCodeLogin

            }

            R.id.tv_privacy2_login -> {
                ProtocolActivity.start(hostActivity, "5")
            }

            R.id.tv_privacy4_login -> {
                ProtocolActivity.start(hostActivity, "3")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        StatusBarUtils.applyStoredColor(this)

        // 判断是国内还是国外用户
        isChina = AppPreferences.getInstance().preferences.getInt("isChina", 1)

        val accountStr = "没有账号？立即注册"
        val strBuilder = SpannableStringBuilder(accountStr)
        val accountSpan = ForegroundColorSpan(Color.parseColor("#656565"))
        // Colours characters 0 through 4, the first five, grey #656565. The rest of tv_reg keeps
        // its default text colour.
        strBuilder.setSpan(accountSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv_reg.text = strBuilder

        //下划线显示“忘记密码”
        tv_forget_pwd.paint.flags = Paint.UNDERLINE_TEXT_FLAG


        // With isChina equal to 1 the switch stays hidden and gets no listener, so isPhoneLogin
        // stays true for the whole screen.
        if (isChina == 1) {
            tvLoginWayOfHomeOrForeign.visibility = View.INVISIBLE
            StringBuilderUtils.setClickableText(tvIpFrom, "", this, R.string.login_way_ipcn)
        } else {
            StringBuilderUtils.setClickableText(tvIpFrom, "", this, R.string.login_way_ip)
            tvLoginWayOfHomeOrForeign.visibility = View.VISIBLE
            tvLoginWayOfHomeOrForeign.setOnClickListener(this)
        }

        // Forgot-password and register taps go to LoginActivityClickListener, told apart by 0 and
        // 1. The remaining buttons and links route through onClick.
        tv_forget_pwd.setOnClickListener(LoginActivityClickListener(0, this))
        tv_reg.setOnClickListener(LoginActivityClickListener(1, this))
        btn_login.setOnClickListener(this)

        // The starting inputs match the initial flags: a numeric phone field and a numeric code
        // field with its send button.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER)
        et_phone.setOnCountryCodeListener(CountrySelectClickListener(this))

        et_code.setInputType(InputType.TYPE_CLASS_NUMBER)
        et_code.setImeOption(EditorInfo.IME_ACTION_DONE)
        et_code.setOnVerifyCodeListener(PhoneCodeClickListener(this))

        et_code.updatePasswordVisibility(false, isCodeLogin)
        tvLoginWayOfCodeOrPwd.setOnClickListener(this)
        tv_privacy2_login.setOnClickListener(this)
        tv_privacy4_login.setOnClickListener(this)

        btn_back.setOnClickListener(this) //返回

        // Created last, so the captcha helper exists only once the views and listeners are set.
        geetestUtils = GT3GeetestUtils(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        geetestUtils?.destory()
    }

    override fun onVerifySuccess() {
        // Starts the resend countdown on the code field's send button once the SMS request
        // succeeds.
        et_code.startVerifyCountdown()
        ToastUtils.showToast(hostActivity, getString(R.string.send_sms_success))
    }

    override fun createPresenter(): LoginPresenterImpl = LoginPresenterImpl(this)

    fun startGeetestVerify(phone: String, country: String) {
        // A new config is built on every call. Outside touches do not cancel it, both timeouts are
        // 10000 ms, and GeetestListener receives the account, country and this same bean.
        val gt3ConfigBean = GT3ConfigBean().apply {
            pattern = 1
            isCanceledOnTouchOutside = false
            lang = null
            timeout = 10000
            webviewTimeout = 10000
            listener = GeetestListener(
                this@LoginActivity, phone, country, this
            )
        }

        // init must receive the config before startCustomFlow runs the captcha.
        geetestUtils?.init(gt3ConfigBean)
        geetestUtils?.startCustomFlow()
    }

    fun login(account: String, code: String, loginType: Int, captcha: String) {
        val phone: String
        val email: String
        val vcode: String
        val password: String
        val accountType: Int
        val authType: Int

        if (isPhoneLogin) {   // 默认是手机号登录
            if (!isCodeLogin) {
                phone = account
                email = ""
                vcode = code
                password = ""
                accountType = 1
                authType = 0
            } else {
                phone = account
                email = ""
                vcode = ""
                password = md5(code)
                accountType = 1
                authType = 1
            }
        } else {
            phone = ""
            email = account
            vcode = ""
            password = md5(code)
            accountType = 0
            authType = 1
        }

        // Without a presenter no request is sent. The cast holds because createPresenter returns
        // LoginPresenterImpl.
        presenter?.let {
            ShopApiClient.getInstance().login(
                phone, email, vcode, password, accountType, authType, loginType, captcha,
                LoginResultObserver(it as LoginPresenterImpl)
            )
        }
    }

    override fun showLoginResult(result: LoginResult) {
        // Runs for every result code. The customer id and isChinaLogin are saved before the code
        // is checked, and each edit block applies on its own.
        geetestUtils?.dismissGeetestDialog()
        AppPreferences.getInstance().preferences.edit {
            putString("cid", result.customer_id)
        }
        AppPreferences.getInstance().preferences.edit {
            putInt("isChinaLogin", result.customer_type.toInt())
        }

        when (result.code) {
            // Code 0 stores the profile, marks the user logged in and posts true on loginStateKey
            // for subscribers, then leaves this screen.
            0 -> {
                AppPreferences.getInstance().preferences.edit {
                    putString("vip_level", result.customer_group_id)
                }
                AppPreferences.getInstance().preferences.edit {
                    putString("address", result.address_id)
                }
                AppPreferences.getInstance().preferences.edit {
                    putString("nickname", result.firstname)
                }
                AppPreferences.getInstance().preferences.edit {
                    putString("head_image", result.image_url)
                }
                AppPreferences.getInstance().preferences.edit {
                    putString("phone", result.telephone)
                }
                AppPreferences.getInstance().preferences.edit {
                    putString("email", result.email)
                }
                AppPreferences.getInstance().preferences.edit {
                    putBoolean("logined", true)
                }
                LiveEventBus.get<Boolean>(RefreshKeys.loginStateKey).post(true)
                if (isCleanTask) {
                    MainActivity.start(hostActivity)
                }
                finish()
            }
            // Codes 102, 103 and 104 each open a follow-up screen and leave this one open. Any
            // other code stores only the two values above.
            102 -> {
                BuyVipActivity.start(hostActivity, result.customer_id)
            }

            103 -> {
                ReviewActivity.start(hostActivity, result.is_approval)
            }

            104 -> {
                PerfectInfoActivity.start(
                    hostActivity, result.customer_id, result.isCheckIdCard, result.customer_type.toInt()
                )
            }
        }
    }
}
