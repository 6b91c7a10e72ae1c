/*
 * Shows the settings activity's loader when the service-telephone request is subscribed, then
 * hides it when a result arrives or the request fails, toasting the failure message.
 */
package app.mine.setting

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.mine.setting.SettingActivity
import com.quavonex.shopping.net.result.TelephoneResult
import io.reactivex.disposables.Disposable

//setting 设置的客服
class SettingTelephoneObserver(val activity: SettingActivity) : ErrorObserver<TelephoneResult>() {
    override fun onComplete() {

    }

    /**
     * onComplete leaves the loader alone, so hiding it depends on onNext or this method.
     */
    override fun onFailed(errorInfo: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity, errorInfo.message)
    }

    override fun onNext(data: TelephoneResult) {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

}
