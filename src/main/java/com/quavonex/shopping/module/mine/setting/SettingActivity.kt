/*
 * Settings screen: onClick routes each row either to another screen, to clearing the disk cache,
 * or to a log-out confirmation popup. The cache-size label is filled in onCreate and filled again
 * right after a clear. The log-out button is shown only when the stored "logined" flag is true. No
 * presenter is created, so the activity does all the work itself.
 */
package com.quavonex.shopping.module.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mine.setting.SettingLogoutListener
import app.mvp.BasePresenter2
import app.prefs.AppPreferences
import app.share.CacheManager
import app.toast.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.setting.about.AboutActivity
import com.quavonex.shopping.module.register.ProtocolActivity

/**
 * 设置: about, the privacy policy and legal statement, the image cache (its size, and clearing
 * it), and log-out behind a confirmation (SettingLogoutListener).
 */
class SettingActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    override fun initData() {
    }

    override fun createPresenter(): BasePresenter2? {
        // With no presenter, the screen's actions run directly in onClick.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        setToolbarTitle(getString(R.string.setting))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        findViewById<View>(R.id.rl_setting_about).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_privacy).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_legal).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_clear).setOnClickListener(this)
        val logout = findViewById<TextView>(R.id.tv_setting_logout)
        logout.setOnClickListener(this)
        // Only a logged-in user can log out.
        val logined = AppPreferences.getInstance().preferences.getBoolean("logined", false)
        // The flag is read only here in onCreate, so the button's visibility does not change while
        // this screen stays open.
        logout.visibility = if (logined) View.VISIBLE else View.GONE
        showCacheSize()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_setting_about -> AboutActivity.start(this)
            // The privacy and legal rows differ only in the code string passed to
            // ProtocolActivity.
            R.id.rl_setting_privacy -> ProtocolActivity.start(this, "5")
            R.id.rl_setting_legal -> ProtocolActivity.start(this, "9")
            R.id.rl_setting_clear -> {
                CacheManager().clearDiskCache(this)
                // The size is read again once clearDiskCache returns, so the label reflects the
                // cleared cache before the toast appears.
                showCacheSize()
                ToastUtils.showToast(hostActivity, getString(R.string.clear_cache_success))
            }
            R.id.tv_setting_logout -> {
                val popup = CustomCancelPopupView(
                    this, getString(R.string.log_out_tip), getString(R.string.cancel), getString(R.string.log_out)
                )
                // The popup itself logs nothing out; SettingLogoutListener does that work once the
                // log-out button is pressed.
                popup.setOnClickFinishListener(SettingLogoutListener(this))
                // A default PopupInfo is set before show(), because the popup is built directly
                // rather than through an XPopup builder.
                popup.popupInfo = PopupInfo()
                popup.show()
            }
        }
    }

    private fun showCacheSize() {
        findViewById<TextView>(R.id.tv_setting_cache).text = CacheManager().getCacheSize(this)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }
}
