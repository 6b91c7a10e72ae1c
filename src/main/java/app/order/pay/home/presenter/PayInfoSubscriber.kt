/*
 * Turns fetched payment info into a launch of one payment route on OrderPayActivity and wraps the
 * request in the activity's loading indicator.
 */
package app.order.pay.home.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.net.result.PayInfo
import io.reactivex.disposables.Disposable

class PayInfoSubscriber(private val activity: OrderPayActivity, private val payType: String) : ErrorObserver<PayInfo>() {
    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        // Loading is hidden before the error message is shown as a toast on the host activity.
        ToastUtils.showToast(activity.hostActivity, error.message)
    }

    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onNext(t: PayInfo) {
        // The payType given at construction picks the field: "alipay" uses alipayPaymentInfo,
        // "wechat" uses wechatPaymentInfo and "unionpay" uses unionpayPaymentInfo. Any other value
        // ignores the result.
        when (payType) {
            "alipay" -> activity.startAlipay(t.alipayPaymentInfo)
            "wechat" -> activity.forwardWeChatPay(t.wechatPaymentInfo)
            "unionpay" -> activity.forwardUnionpay(t.unionpayPaymentInfo)
            else -> {
            }
        }
    }
}
