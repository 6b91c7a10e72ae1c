/*
 * Runs a membership renewal purchase for RenewalVipActivity. Loading covers the request. A result
 * opens payment for its order tagged "upgrade_vip", while a failure hides loading and shows the
 * message as a toast.
 */
package app.mine.vip.observer

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.mine.vip.RenewalVipActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.net.result.BuyVipResult
import io.reactivex.disposables.Disposable

class RenewalVipObserver(private val activity: RenewalVipActivity) : ErrorObserver<BuyVipResult>() {

    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    /**
     * Unlike the buy flow, the renewal screen is not finished once payment opens.
     */
    override fun onNext(o: BuyVipResult) {
        OrderPayActivity.start2(
            activity.hostActivity,
            o.order_id,
            true,
            "upgrade_vip"
        )
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)
    }

}
