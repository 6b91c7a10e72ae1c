package com.quavonex.shopping.module.mine.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mine.userinfo.AvatarSourceListener
import app.mine.userinfo.UserInfoPresenter
import app.mine.userinfo.UserInfoPresenterApi
import app.mine.userinfo.UserInfoView
import app.prefs.AppPreferences
import app.share.ImageLoader
import app.toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.BottomListPopupView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.userinfo.email.EditEmailActivity
import com.quavonex.shopping.module.mine.userinfo.nickname.EditNickNameActivity
import com.quavonex.shopping.module.mine.userinfo.password.EditPasswordActivity
import com.quavonex.shopping.module.mine.userinfo.phone.EditPhoneNumberActivity

/**
 * 个人信息: the avatar (changed through the camera or the gallery), and the rows that open the
 * nickname, phone, email and password screens. The values shown are the stored ones, read again
 * on each resume, so an edit made on another screen shows on return.
 */
class UserInfoActivity : AbsMVPActivity<UserInfoPresenterApi>(), UserInfoView, View.OnClickListener {

    override fun initData() {
    }

    override fun createPresenter(): UserInfoPresenterApi? {
        return UserInfoPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        setToolbarTitle(getString(R.string.user_info))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        findViewById<View>(R.id.cl_user_info).setOnClickListener(this)
        findViewById<View>(R.id.rl_user_info_nickname).setOnClickListener(this)
        findViewById<View>(R.id.rl_user_info_phone).setOnClickListener(this)
        findViewById<View>(R.id.rl_user_info_email).setOnClickListener(this)
        findViewById<View>(R.id.rl_user_info_password).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val preferences = AppPreferences.getInstance().preferences
        ImageLoader.loadImage(
            hostActivity, preferences.getString("head_image", ""),
            findViewById<ImageView>(R.id.iv_info_head)
        )
        findViewById<TextView>(R.id.tv_user_info_nickname).text = preferences.getString("nickname", "")
        findViewById<TextView>(R.id.tv_user_info_phone).text = preferences.getString("phone", "")
        findViewById<TextView>(R.id.tv_user_info_email).text = preferences.getString("email", "")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_user_info -> showAvatarSources()
            R.id.rl_user_info_nickname -> EditNickNameActivity.start(this)
            R.id.rl_user_info_phone -> EditPhoneNumberActivity.start(this)
            R.id.rl_user_info_email -> EditEmailActivity.start(this)
            R.id.rl_user_info_password -> EditPasswordActivity.start(this)
        }
    }

    /**
     * Asks where the new avatar comes from: position 0 takes a photo, 1 picks one from the
     * gallery (AvatarSourceListener).
     */
    private fun showAvatarSources() {
        val sourceListener = AvatarSourceListener(this)
        val popup = BottomListPopupView(this, 0, 0)
            .setStringData(
                getString(R.string.user_info_change_avatar),
                arrayOf(getString(R.string.user_info_take_photo), getString(R.string.user_info_from_album)),
                null
            )
            .setCheckedPosition(-1)
            .setOnSelectListener { position, text -> sourceListener.onPickOption(position, text) }
        popup.popupInfo = PopupInfo()
        popup.show()
    }

    /**
     * The uploaded avatar's address: shown at once and stored, so the Me tab shows it too.
     */
    override fun showAvatar(avatar: String) {
        AppPreferences.getInstance().put("head_image", avatar)
        ImageLoader.loadImage(hostActivity, avatar, findViewById<ImageView>(R.id.iv_info_head))
        ToastUtils.showToast(hostActivity, getString(R.string.update_success))
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserInfoActivity::class.java))
        }

        /**
         * The screen's presenter, for the avatar callbacks; null once the screen is destroyed.
         */
        @JvmStatic
        fun presenterOf(activity: UserInfoActivity): UserInfoPresenterApi? {
            return activity.presenter
        }
    }
}
