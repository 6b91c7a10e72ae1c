/*
 * Decides what the splash screen does once the update check returns. If the server's
 * android_version is no newer than the installed version code, the stored "isChina" flag chooses
 * the next step. A flag still at its default shows the privacy popup; otherwise
 * SplashActivity.runBackgroundInit runs. A newer server version shows the update dialog instead. A
 * failure only toasts the message, so none of these paths run.
 */
package app.splash

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.splash.PrivacyPopView
import com.quavonex.shopping.module.splash.SplashActivity
import com.quavonex.shopping.net.result.UpdateResult
import app.prefs.AppPreferences
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

class SplashVersionSubscriber(
    @JvmField val activity: SplashActivity
) : ErrorObserver<UpdateResult>() {
    override fun onFailed(error: ErrorInfo) {
        ToastUtils.showToast(activity, error.message)
    }

    override fun onNext(t: UpdateResult) {
        // For example, server 12 with installed 12 goes on normally, while server 13 opens the
        // update dialog with the name, note and download URL.
        if (t.android_version <= activity.getVersionCode()) {
            val sharedPreferences = AppPreferences.getInstance().preferences
            val isChina = sharedPreferences.getInt("isChina", 2)
            // 2 is the getInt default, meaning SplashIpSubscriber has not yet stored 0 or 1.
            if (isChina == 2) {
                val popView = PrivacyPopView(activity.hostActivity)
                popView.setOnPrivacyClickListener(PrivacyClickListener(this))
                // Popup settings: both flags disabled before showing
                val popupInfo = PopupInfo()
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.isDismissOnBackPressed = false
                val position = PopupType.Center
                // Assigned before show() so the settings apply when the popup is displayed.
                popView.popupInfo = popupInfo
                popView.show()
            } else {
                SplashActivity.runBackgroundInit(activity)
            }
        } else {
            SplashActivity.showUpdateDialogFrom(
                activity,
                t.versionName,
                t.note,
                t.downloadUrl
            )
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }
}
