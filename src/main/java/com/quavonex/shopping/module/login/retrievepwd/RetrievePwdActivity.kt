/*
 * Second step of password recovery: takes a new password twice and sends it with the account
 * values passed in by start. start packs the reset type, telephone and email into the Intent, and
 * initData copies them into the public fields. onClick checks the format and the match, then calls
 * retrievePassword with a RetrievePwdSubscriber.
 */
package com.quavonex.shopping.module.login.retrievepwd

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import app.share.md5
import app.login.resetpwd.RetrievePwdSubscriber
import kotlinx.android.synthetic.main.activity_create_new_pwd.*

class RetrievePwdActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    // Defaults to 1 when there is no "isTel" extra, and is passed unchanged as the first argument
    // of retrievePassword.
    var retrieveType = 1 //要重置的类型
    var telephone: String = ""
    var email:String=""

    override fun createPresenter(): BasePresenter2? = null

    companion object {
        fun start(activity: Activity, means: Int, telephone: String, email: String) {
            val intent = Intent(activity, RetrievePwdActivity::class.java)
            intent.putExtra("isTel", means)
            intent.putExtra("TELEPHONE", telephone)
            intent.putExtra("EMAIL", email)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        // These keys have to match the ones written in start, or the defaults and missing strings
        // are used instead.
        retrieveType = intent.getIntExtra("isTel", 1)
        telephone = intent.getStringExtra("TELEPHONE")
        email = intent.getStringExtra("EMAIL")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_new_pwd)
        StatusBarUtils.applyStoredColor(this)

        val text = "想起密码？去登录"
        val span = SpannableStringBuilder(text)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#656565")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val txt = tv_remember_login as TextView
        txt.text = span

        btn_retrieve.setOnClickListener(this)
        tv_remember_login.setOnClickListener(this)

        et_pwd.updatePasswordVisibility(false, true)
        et_pwd2.updatePasswordVisibility(false, true)
        // Only the second password field gets the Done action, as it is the last input on the
        // form.
        et_pwd2.setImeOption(EditorInfo.IME_ACTION_DONE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retrieve -> {
                val pwd1 = et_pwd.shopText
                val pwd2 = et_pwd2.shopText
                // 8-20 letters and digits, not only digits and not only letters
                val regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,20}\$"
                // Only pwd1 is checked against the pattern; pwd2 passes whenever it equals pwd1.
                // "abc12345" is accepted, "12345678" and "abcdefgh" are rejected by the
                // lookaheads, and a 7-character password fails the length check.
                if (pwd1.matches(regex.toRegex())) {
                    if (pwd1 == pwd2) {
                        // Both strings go through md5, and the two results are sent as password
                        // and confirmPwd.
                        val password = md5(pwd1)
                        val confirmPwd = md5(pwd2)
                        ShopApiClient.getInstance().retrievePassword(
                            retrieveType, telephone, email, password,
                            confirmPwd,
                            RetrievePwdSubscriber(this)
                        )
                    } else {
                        ToastUtils.showToast(hostActivity, getString(R.string.login_pwd_twice_error))
                    }
                } else {
                    ToastUtils.showToast(hostActivity, getString(R.string.p_set_pwd_warm))
                }
            }
            R.id.tv_remember_login ->{
                finish()
            }
        }
    }
}
