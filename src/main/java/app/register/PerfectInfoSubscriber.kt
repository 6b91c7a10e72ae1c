/*
 * Observes the switch-status request made from PerfectInfoActivity and toggles that activity's
 * loading indicator around it. onSubscribe shows the loader, and onNext or onFailed hides it
 * again. On success, the registerSetting value picks the next screen, and the activity is finished
 * after onNext whatever that value is. A failure only toasts the error message on the host
 * activity and leaves the screen open.
 */
package app.register

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.module.register.PerfectInfoActivity
import com.quavonex.shopping.net.result.SwitchStatus
import io.reactivex.disposables.Disposable

class PerfectInfoSubscriber(
    private val activity: PerfectInfoActivity
) : ErrorObserver<SwitchStatus>() {
    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity, error.message)
    }

    override fun onNext(t: SwitchStatus) {
        activity.hideLoading()
        // Values "0" and "2" both toast a fixed success message and start LoginActivity; "1" opens
        // BuyVipActivity with the activity's customerId; any other value, including null, starts
        // nothing, but the activity still finishes below.
        if (t.registerSetting == "0" || t.registerSetting == "2") {
            ToastUtils.showToast(activity, "身份认证成功")
            LoginActivity.start(activity)
        } else if (t.registerSetting == "1") {
            BuyVipActivity.start(activity, activity.customerId)
        }
        activity.finish()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }
}
