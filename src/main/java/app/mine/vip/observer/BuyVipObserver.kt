/*
 * Runs the buy-membership request for BuyVipActivity. A loading indicator spans the request. A
 * result opens payment for its order and then closes this screen, while a failure shows a toast.
 */
package app.mine.vip.observer

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.net.result.BuyVipResult
import io.reactivex.disposables.Disposable

class BuyVipObserver(private val activity: BuyVipActivity) : ErrorObserver<BuyVipResult>() {

    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    /**
     * Payment opens for its order tagged "buy_vip", then this screen closes.
     */
    override fun onNext(o: BuyVipResult) {
        OrderPayActivity.start2(
            activity.hostActivity,
            o.order_id,
            true,
            "buy_vip"
        )

        activity.finish()

    }

    /**
     * Loading is hidden here as well, rather than left to onComplete, because a failed stream does
     * not reach onComplete.
     */
    override fun onFailed(errorInfo: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)
    }

}
