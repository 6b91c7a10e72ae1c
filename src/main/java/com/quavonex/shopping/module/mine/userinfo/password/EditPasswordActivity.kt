/*
 * Screen for changing the password. PasswordSaveListener handles the save button, and
 * PasswordPresenter, created in createPresenter with this activity as its view, answers through
 * onPasswordUpdated or showError. Success only shows a toast and closes the screen. Unlike the
 * email, nickname and phone editors, nothing is written to AppPreferences.
 */
package com.quavonex.shopping.module.mine.userinfo.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.mine.password.PasswordEditView
import app.mine.password.PasswordPresenter
import app.mine.password.PasswordSaveListener
import app.mine.password.PasswordView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R.color

class EditPasswordActivity : AbsMVPActivity<PasswordView>(), PasswordEditView {

    /**
     * 密码更新成功
     */
    override fun onPasswordUpdated() {
        // Shows the same success string the other profile editors use, then closes.
        ToastUtils.showToast(this, getString(2131755703))
        this.finish()
    }

    /**
     * 错误提示
     */
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427382)
        val modifyPassword = getString(R.string.edit_password)
        setToolbarTitle(modifyPassword)
        setStatusBar(ContextCompat.getColor(this, color.white))
        val tvPasswordSave = findViewById<TextView>(R.id.tv_password_save)
        // The listener receives the activity so it can read the input fields and reach the
        // presenter through presenterOf.
        tvPasswordSave.setOnClickListener(PasswordSaveListener(this))
    }

    override fun initData() {
    }

    override fun createPresenter(): PasswordView? {
        return PasswordPresenter(this)
    }

    companion object {

        /**
         * Exposes the activity's presenter to code outside the class.
         */
        fun presenterOf(activity: EditPasswordActivity): PasswordView? {
            return activity.presenter

        }

        /**
         * Launches the screen with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, EditPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
