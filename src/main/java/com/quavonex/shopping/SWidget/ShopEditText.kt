/*
 * Wraps an inflated layout around an EditText and can show a country-code button, a
 * verification-code button and a password visibility toggle beside it. Styled boolean attributes
 * choose the starting mix in init, and the public setters change it later. Each feature also
 * replaces the field's left compound drawable, so whichever call runs last decides the icon.
 * startVerifyCountdown disables the verification button and runs a sixty-second timer on the main
 * thread, which is cancelled on restart or detach. The companion object exposes private fields and
 * listeners through static accessors.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quavonex.shopping.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ShopEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var mContext: Context
    private var showCountryCode: Boolean = false
    private var showVerifyCode: Boolean = false
    private var transPwdVisible: Boolean = false
    private var showPwdDrawable: Boolean = false
    /**
     * Written by updatePasswordVisibility and the companion setter, and read only through
     * isVerifyCodeSent.
     */
    private var verifyCodeSent: Boolean = false
    private var hint: String? = null
    private val etShop: EditText?
    private val countryCodeText: TextView?
    val verifyCodeButton: TextView?
    private val countryCodeLine: View?
    private val passwordToggle: ImageView?
    private val bottomLine: View?

    private var verifyCodeListener: OnVerifyCodeListener? = null
    private var countryCodeListener: OnCountryCodeListener? = null
    /**
     * Holds the running countdown so that a restart or a detach can cancel it.
     */
    private var countdownDisposable: Disposable? = null

    interface OnCountryCodeListener {
        fun onCountryCodeClicked()
    }

    interface OnVerifyCodeListener {
        fun onVerifyCodeRequested()
    }

    /**
     * Kotlin's toString on a null receiver yields the string "null", so that is the result if the
     * EditText is absent.
     */
    val shopText: String
        get() = etShop?.text.toString()

    init {
        // With attachToRoot true the inflated views are added under this RelativeLayout, so the
        // returned view is this layout and each findViewById searches its new children.
        val view = LayoutInflater.from(context).inflate(2131427575, this, true)
        countryCodeText = view.findViewById(R.id.btn_country_code)
        etShop = view.findViewById(R.id.et_shop)
        countryCodeLine = view.findViewById(R.id.countrycode_line)
        bottomLine = view.findViewById(R.id.bottom_line)
        verifyCodeButton = view.findViewById(R.id.btn_verify_code)
        passwordToggle = view.findViewById(R.id.btn_password_toggle)
        this.mContext = context;
        // 1.获取自定义属性（可配置）
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShopEditText,
            0, 0
        )
        showCountryCode = ta.getBoolean(0, false)
        showVerifyCode = ta.getBoolean(1, false)
        transPwdVisible = ta.getBoolean(2, false)
        showPwdDrawable = ta.getBoolean(3, false)
        hint = ta.getString(4)
        ta.getInt(5, 0)
        // 2.控制显示
        if (showCountryCode) {
            countryCodeText?.visibility = View.VISIBLE
            countryCodeLine?.visibility = View.VISIBLE
        } else {
            countryCodeText?.visibility = View.GONE
            countryCodeLine?.visibility = View.GONE
        }
        // The verify, password and drawable flags each set the left drawable, so when several are
        // true the later branch replaces the earlier icon.
        if (showVerifyCode) {
            val imgPhone = resources.getDrawable(2131558790)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgPhone, null, null, null)
            // Padding is in pixels, not dp.
            etShop?.compoundDrawablePadding = 20
            verifyCodeButton?.visibility = View.VISIBLE
        } else {
            verifyCodeButton?.visibility = View.GONE
        }
        if (transPwdVisible) {
            val imgTransPwd = resources.getDrawable(2131558749)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgTransPwd, null, null, null)
            etShop?.compoundDrawablePadding = 20
            passwordToggle?.visibility = View.VISIBLE
            etShop?.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordToggle?.setImageResource(2131558574)
            // Moves the cursor after any existing text once the masking transformation is applied.
            etShop?.setSelection(shopText.length)
        } else {
            passwordToggle?.visibility = View.GONE
        }
        if (showPwdDrawable) {
            val imgPwd = resources.getDrawable(2131558749)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgPwd, null, null, null)
            etShop?.compoundDrawablePadding = 20
        }
        etShop?.setSelection(etShop.text.toString().length);
        etShop?.setHint(hint)
        // 3.设置监听
        etShop?.onFocusChangeListener = ShopEditTextFocusListener(0, this)
        verifyCodeButton?.setOnClickListener(PasswordToggleClickListener(0, this))
        countryCodeText?.setOnClickListener(PasswordToggleClickListener(1, this))
        etShop?.onFocusChangeListener = ShopEditTextFocusListener(1, this)
        passwordToggle?.setOnClickListener(PasswordToggleClickListener(2, this))
        ta.recycle()
    }

    fun clearText() {
        etShop?.setText("")
    }

    /**
     * Emits 0 through 60, the first at once and then one per second, which is 61 ticks over about
     * 60 seconds; completion fires after the tick for 60. Any running countdown is disposed first,
     * so two timers never update the button together.
     */
    fun startVerifyCountdown() {
        verifyCodeButton?.isEnabled = false
        countdownDisposable?.dispose()
        countdownDisposable = Flowable.intervalRange(0L, 61L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ShopEditTextCountdown<Long>(this))
            .doOnComplete(ShopEditTextResetAction(this))
            .subscribe()
    }

    /**
     * Stops the timer when the view leaves the window, so ticks no longer reach a detached button.
     */
    override fun onDetachedFromWindow() {
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * With isChanged true the text is masked, the toggle icon is reset and isVisible is stored in
     * verifyCodeSent. Otherwise the text is shown plain and the icon and flag keep their current
     * values.
     */
    fun updatePasswordVisibility(isVisible: Boolean, isChanged: Boolean) {
        if (isChanged) {
            verifyCodeSent = isVisible
            etShop?.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordToggle?.setImageResource(2131558574)
        } else {
            etShop?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }


    /**
     * Showing the country-code button clears the left icon, and hiding it restores an icon with 20
     * px padding, so the field never shows both.
     */
    fun setBtnCountryCodeVisible(isVisible: Boolean) {
        if (isVisible) {
            countryCodeText?.visibility = View.VISIBLE
            countryCodeLine?.visibility = View.VISIBLE
            etShop?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            countryCodeText?.visibility = View.GONE
            countryCodeLine?.visibility = View.GONE
            val imgPhone = resources.getDrawable(2131558748)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgPhone, null, null, null)
            etShop?.compoundDrawablePadding = 20
        }
    }

    fun setCountryCodeText(text: String?) {
        countryCodeText?.text = text
    }

    /**
     * Changes only the icon, and hiding clears every compound drawable, not just the left one.
     */
    fun setEmailVisible(isVisible: Boolean) {
        if (isVisible) {
            val imgEmail = resources.getDrawable(2131558748)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgEmail, null, null, null)
            etShop?.compoundDrawablePadding = 20
        } else {
            etShop?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setImeOption(inputType : Int){
        // Passes the value straight to the inner field's imeOptions.
        etShop?.imeOptions = inputType
    }
    fun setInputType(inputType: Int){
        etShop?.inputType = inputType
    }

    fun setOnCountryCodeListener(listener: OnCountryCodeListener) {
        this.countryCodeListener = listener
    }

    fun setOnVerifyCodeListener(listener: OnVerifyCodeListener) {
        this.verifyCodeListener = listener
    }

    fun setShopHint(hint: String) {
        etShop?.hint = hint
    }


    /**
     * Repeats the password branch of init at run time and also updates transPwdVisible, so
     * isTransPwdVisible reports the new state. Turning it off shows the text plain but keeps the
     * current left icon.
     */
    fun setTransPwdVisible(isVisible: Boolean) {
        transPwdVisible = isVisible
        if (transPwdVisible) {
            val imgTransPwd = resources.getDrawable(2131558749)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgTransPwd, null, null, null)
            etShop?.compoundDrawablePadding = 20
            passwordToggle?.visibility = View.VISIBLE
            etShop?.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordToggle?.setImageResource(2131558574)
            etShop?.setSelection(shopText.length)
        } else {
            passwordToggle?.visibility = View.GONE
            etShop?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }


    /**
     * Unlike setTransPwdVisible, this stores no flag, so showVerifyCode keeps the value read from
     * the attributes.
     */
    fun setVerifyCodeBtnVisible(isVisible: Boolean) {
        if (isVisible) {
            val imgPhone = resources.getDrawable(2131558790)
            etShop?.setCompoundDrawablesWithIntrinsicBounds(imgPhone, null, null, null)
            etShop?.compoundDrawablePadding = 20
            verifyCodeButton?.visibility = View.VISIBLE
        } else {
            verifyCodeButton?.visibility = View.GONE
        }
    }


    /**
     * Static accessors, marked JvmStatic so Java can call them on the class, that read and write
     * the private state of a given ShopEditText.
     */
    companion object {

        @JvmStatic
        fun getVerifyCodeButton(text: ShopEditText): TextView? {
            return text.verifyCodeButton
        }

        @JvmStatic
        fun getCountryCodeListener(text: ShopEditText): OnCountryCodeListener? {
            return text.countryCodeListener
        }

        @JvmStatic
        fun getEditText(text: ShopEditText): EditText? {
            return text.etShop
        }

        @JvmStatic
        fun getPasswordToggle(text: ShopEditText): ImageView? {
            return text.passwordToggle
        }

        @JvmStatic
        fun isTransPwdVisible(text: ShopEditText): Boolean {
            return text.transPwdVisible
        }

        @JvmStatic
        fun getBottomLine(text: ShopEditText): View? {
            return text.bottomLine
        }

        @JvmStatic
        fun getVerifyCodeListener(text: ShopEditText): OnVerifyCodeListener? {
            return text.verifyCodeListener
        }

        @JvmStatic
        fun isVerifyCodeSent(text: ShopEditText): Boolean {
            return text.verifyCodeSent
        }

        /**
         * Besides updatePasswordVisibility, this is the only writer of verifyCodeSent.
         */
        @JvmStatic
        fun setVerifyCodeSent(text: ShopEditText, verifyCodeSent: Boolean) {
            text.verifyCodeSent = verifyCodeSent
        }
    }

}
