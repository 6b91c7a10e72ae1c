/*
 * Handles the service-telephone request that CallServiceClickListener starts on the about screen,
 * reaching the activity through that listener's activity field: loader on subscribe, toast with
 * the message on failure.
 */
package app.mine.setting.about

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.mine.setting.about.AboutActivity
import com.quavonex.shopping.net.result.TelephoneResult
import io.reactivex.disposables.Disposable

//setting 设置的客服
class AboutTelephoneObserver(val holder: CallServiceClickListener) : ErrorObserver<TelephoneResult>() {
    override fun onComplete() {

    }

    override fun onFailed(errorInfo: ErrorInfo) {
        holder.activity.hideLoading()
        ToastUtils.showToast(holder.activity, errorInfo.message)
    }

    /**
     * The about screen gets the service number before the call permission is checked.
     */
    override fun onNext(data: TelephoneResult) {
        // Stored on the activity before hideLoading and checkCallPhonePermission, so the number is
        // in place when the permission check runs.
        holder.activity.telephone = data.customerServiceTelephone
        holder.activity.hideLoading()
        holder.activity.checkCallPhonePermission()
    }

    override fun onSubscribe(d: Disposable) {
        holder.activity.showLoading()
    }

}
