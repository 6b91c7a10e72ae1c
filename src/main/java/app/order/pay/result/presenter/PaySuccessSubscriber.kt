/*
 * Fills PaySuccessActivity from the order payment check and uses the msvPay status view for
 * loading and error states. Subscribing shows loading; a failure shows the message as a toast and
 * switches to the no-network state. A payResult of "true" shows the content and order details. Any
 * other payResult opens a confirm dialog whose confirm and cancel both lead to PayFailureActivity.
 * In debug mode either outcome only finishes the activity.
 */
package app.order.pay.result.presenter

import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.app.MyApp
import com.quavonex.shopping.module.order.pay.success.PaySuccessActivity
import com.quavonex.shopping.net.result.OrderPayResult
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.XPopup

class PaySuccessSubscriber(val activity: PaySuccessActivity) : ErrorObserver<OrderPayResult>() {
    override fun onFailed(error: ErrorInfo) {
        ToastUtils.showToast(activity.hostActivity, error.message)
        val msv = activity.findViewById<MultipleStatusView>(R.id.msvPay)
        msv.showNoNetwork()
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        val msv = activity.findViewById<MultipleStatusView>(R.id.msvPay)
        msv.showLoading()
    }

    override fun onNext(t: OrderPayResult) {
        // Only the exact string "true" counts as paid; null, "false" or "TRUE" take the failure
        // path.
        if (t.payResult == "true") {
            if (MyApp.isDebugMode()){
                activity.finish()
            }else{
                val msv = activity.findViewById<MultipleStatusView>(R.id.msvPay)
                msv.showContent()
                // Without orderInfo the content is shown, but the three text views keep whatever
                // they held.
                if (t.orderInfo != null) {
                    val tvPayAmount = activity.findViewById<TextView>(R.id.tvPayAmount)
                    tvPayAmount.text = (activity.getString(R.string.pay_amount_format,t.payAmount))
                    val tvPersonInfo = activity.findViewById<TextView>(R.id.tvPersonInfo)
                    tvPersonInfo.text = (activity.getString(R.string.person_info_format,t.orderInfo!!.shipping_firstname, t.orderInfo!!.shipping_telephone))
                    val tvAddressInfo = activity.findViewById<TextView>(R.id.tvAddressInfo)
                    // Zone, city and district are joined with no separator ("A"+"B"+"C" gives
                    // "ABC") and then formatted with the first address line.
                    tvAddressInfo.text = (activity.getString(R.string.address_info_format,
                            t.orderInfo!!.shipping_zone + t.orderInfo!!.shipping_city + t.orderInfo!!.shipping_district, t.orderInfo!!.shipping_address_1))
                }
            }

        } else {
            //未完成支付操作
            if (MyApp.isDebugMode()){
                activity.finish()
            }else{
                val builder = XPopup.Builder(activity.hostActivity)
                // The dialog cannot be dismissed by an outside touch or by back, so the user must
                // confirm or cancel, and both paths finish this screen.
                builder.dismissOnTouchOutside(false)
                builder.dismissOnBackPressed(false)
                builder.asConfirm("", activity.getString(R.string.pay_failure), PayFailureCancelListener(this), PayFailureCancelCallback(this))
                    .show() //显示提示视图
            }

        }

    }


}
