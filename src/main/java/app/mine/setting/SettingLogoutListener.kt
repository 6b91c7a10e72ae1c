/*
 * Runs when the user confirms the logout popup on the settings screen. It broadcasts true on the
 * login-state key through LiveEventBus, deletes each stored user field from AppPreferences, then
 * opens MainActivity with tag "tag_frag_me" from the settings activity's hostActivity and finishes
 * that settings activity.
 */
package app.mine.setting

import app.event.RefreshKeys
import app.prefs.AppPreferences
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.setting.SettingActivity

class SettingLogoutListener(val activity: SettingActivity) : CustomCancelPopupView.CancelPopupListener {
    override fun onConfirm() {
        LiveEventBus.get<Boolean>(RefreshKeys.loginStateKey).post(true)
        // 退出登录：清除本地保存的用户信息
        AppPreferences.getInstance().remove("logined")
        AppPreferences.getInstance().remove("cid")
        AppPreferences.getInstance().remove("address")
        AppPreferences.getInstance().remove("phone")
        AppPreferences.getInstance().remove("vip_level")
        AppPreferences.getInstance().remove("head_image")
        AppPreferences.getInstance().remove("nickname")
        AppPreferences.getInstance().remove("first_name")
        AppPreferences.getInstance().remove("sex")
        AppPreferences.getInstance().remove("birthday")
        AppPreferences.getInstance().remove("id_card")
        AppPreferences.getInstance().remove("email")
        AppPreferences.getInstance().remove("password")

        // Navigation starts only after every key above is removed, and finish() then closes the
        // settings screen so back does not return to it.
        MainActivity.startWithTag(activity.hostActivity, "tag_frag_me")
        activity.finish()
    }
}
