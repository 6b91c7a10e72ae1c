/*
 * Lets the user edit their nickname. The field is prefilled from the cached "nickname" preference,
 * the save button is handled by NickNameSaveListener, and NickNamePresenter is built with this
 * activity as its view. On success the trimmed field text is cached and the screen closes; on
 * failure the error message is shown as a toast.
 */
package com.quavonex.shopping.module.mine.userinfo.nickname

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.mine.nickname.NickNameEditView
import app.mine.nickname.NickNamePresenter
import app.mine.nickname.NickNameSaveListener
import app.mine.nickname.NickNameView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R.color

class EditNickNameActivity : AbsMVPActivity<NickNameView>(), NickNameEditView {

    /**
     * 昵称编辑成功
     */
    override fun onNicknameUpdated() {
        // The field is read again when this callback runs rather than being passed in. The cache
        // therefore holds whatever the field shows at that moment.
        val etNickname = findViewById<EditText>(R.id.et_nickname_edit)
        val nicknameText = etNickname.text.toString()
        // Trimming drops leading and trailing whitespace, so "  Ann " is stored as "Ann".
        val nickname = nicknameText.trim().toString()
        AppPreferences.getInstance().put("nickname", nickname)
        ToastUtils.showToast(this, getString(2131755703))
        finish()
    }

    /**
     * 错误提示
     */
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427381)
        val nick = getString(R.string.edit_nickname)
        setToolbarTitle(nick)
        setStatusBar(ContextCompat.getColor(this, color.white))
        val etNickname = findViewById<EditText>(R.id.et_nickname_edit)
        // Falls back to an empty field when no nickname has been cached.
        val nicknameText = AppPreferences.getInstance().preferences.getString("nickname", "")
        etNickname.setText(nicknameText)
        findViewById<Button>(R.id.tv_nickname_save)
            .setOnClickListener(NickNameSaveListener(this))
    }

    override fun initData() {
    }

    /**
     * The presenter gets this activity as its view, the target of onNicknameUpdated and showError.
     */
    override fun createPresenter(): NickNameView? {
        return NickNamePresenter(this)
    }

    companion object {

        /**
         * Exposes the activity's presenter to code outside the class.
         */
        fun presenterOf(activity: EditNickNameActivity): NickNameView? {
            return activity.presenter

        }

        /**
         * Launches the screen with no extras; the initial text comes from preferences.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, EditNickNameActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
