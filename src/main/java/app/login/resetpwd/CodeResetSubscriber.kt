/*
 * Observes the request that sends a reset verification code for ResetPwdActivity. Loading is shown
 * on subscribe and hidden on completion or failure. A failure is toasted with its message, and a
 * result starts the code field's countdown and toasts a fixed string resource.
 */
package app.login.resetpwd

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity
import io.reactivex.disposables.Disposable

class CodeResetSubscriber(var activity: ResetPwdActivity) : ErrorObserver<Any>() {
    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onFailed(errorInfo: ErrorInfo) = errorInfo.run {
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)
        activity.hideLoading()
    }

    override fun onNext(result: Any) {
        activity.findViewById<ShopEditText>(R.id.et_code_reset).startVerifyCountdown()
        ToastUtils.showToast(activity.hostActivity, activity.getString(2131755633))
    }

}
