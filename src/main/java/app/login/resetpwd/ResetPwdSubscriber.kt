/*
 * Observes the password reset check for ResetPwdActivity, keeping the phone and code so they can
 * be forwarded on success.
 */
package app.login.resetpwd

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity
import com.quavonex.shopping.module.login.retrievepwd.RetrievePwdActivity
import io.reactivex.disposables.Disposable

class ResetPwdSubscriber(var activity: ResetPwdActivity,var phone:String,var code:String): ErrorObserver<Any>() {
    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)
        activity.hideLoading()
    }

    /**
     * A result opens RetrievePwdActivity with the activity's reset type plus the stored phone and
     * code, then finishes this screen.
     */
    override fun onNext(result: Any) {
        RetrievePwdActivity.start(activity,activity.getResetType(),phone,code)
        activity.finish()
    }
}
