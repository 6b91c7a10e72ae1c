/*
 * Observes the request that sets the new password from RetrievePwdActivity, wrapping it in the
 * activity's loading indicator.
 */
package app.login.resetpwd

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.login.retrievepwd.RetrievePwdActivity
import io.reactivex.disposables.Disposable

class RetrievePwdSubscriber(var activity: RetrievePwdActivity): ErrorObserver<Any>() {
    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity,errorInfo.message)
    }

    /**
     * Success shows a fixed string resource as a toast and closes the screen, while failure keeps
     * it open and shows the error message.
     */
    override fun onNext(result: Any) {
        ToastUtils.showToast(activity.hostActivity,activity.getString(2131755703))
        activity.finish()
    }

}
