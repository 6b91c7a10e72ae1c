/*
 * Stores the outcome of an IP lookup as the integer preference "isChina": 1 when the result's
 * isChina is true, 0 otherwise. SplashVersionSubscriber reads the same key with default 2. A
 * failure only toasts and writes nothing, so the key stays unset.
 */
package app.splash

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.splash.SplashActivity
import com.quavonex.shopping.net.result.IPResult
import app.prefs.AppPreferences
import io.reactivex.disposables.Disposable

class SplashIpSubscriber(
    private val activity: SplashActivity
) : ErrorObserver<IPResult>() {
    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        ToastUtils.showToast(activity.hostActivity, error.message)
    }

    override fun onNext(t: IPResult) {
        if (t.isChina) {
            val sharedPreferences = AppPreferences.getInstance().preferences
            val editor = sharedPreferences.edit()
            editor.putInt("isChina", 1)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
        } else {
            val sharedPreferences = AppPreferences.getInstance().preferences
            val editor = sharedPreferences.edit()
            editor.putInt("isChina", 0)
            editor.apply()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }
}
