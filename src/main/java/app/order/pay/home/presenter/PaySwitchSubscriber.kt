/*
 * Shows or hides the three payment-method rows on OrderPayActivity from a server list of switches.
 * Subscribing shows loading, which is hidden on the first list or on failure; onComplete does
 * nothing. A failure or an empty list hides all three rows, so no method can be picked. Otherwise
 * each entry toggles only the row its code names. A row whose code is absent from the list keeps
 * its current visibility.
 */
package app.order.pay.home.presenter

import android.view.View
import android.widget.RelativeLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.net.result.PaySwitchResult
import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class PaySwitchSubscriber(private val activity: OrderPayActivity) : ErrorObserver<List<PaySwitchResult>>() {
    /**
     * The enabled methods are unknown after a failure, so every payment row is hidden.
     */
    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        val rlWechatPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_wechat)
        rlWechatPay.visibility = View.GONE
        val rlAliPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_alipay)
        rlAliPay.visibility = View.GONE
        val rlUnionPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_up)
        rlUnionPay.visibility = View.GONE
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onNext(t: List<PaySwitchResult>) {
        activity.hideLoading()
        // An empty list is treated like a failure: all rows are hidden and no entry is read.
        if (t.isEmpty()){
            val rlWechatPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_wechat)
            rlWechatPay.visibility = View.GONE
            val rlAliPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_alipay)
            rlAliPay.visibility = View.GONE
            val rlUnionPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_up)
            rlUnionPay.visibility = View.GONE
            return;
        }
        // Entries are applied in order, so with duplicate codes the last entry wins, and unknown
        // codes are ignored. For example, [alipay "0", weChatPayment "1"] hides Alipay, shows
        // WeChat and leaves UnionPay unchanged.
        t.forEach {
            if (it.code=="unionPayPayment"){
                // Status "0" hides the row; any other status, null included, shows it.
                if (it.status=="0"){
                    val rlUnionPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_up)
                    rlUnionPay.visibility = View.GONE
                }else{
                    val rlUnionPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_up)
                    rlUnionPay.visibility = View.VISIBLE
                }

            }
            if (it.code=="alipay"){
                if (it.status=="0"){
                    val rlAliPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_alipay)
                    rlAliPay.visibility = View.GONE
                }else{
                    val rlAliPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_alipay)
                    rlAliPay.visibility = View.VISIBLE
                }

            }
            if (it.code=="weChatPayment"){
                if (it.status=="0"){
                    val rlWechatPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_wechat)
                    rlWechatPay.visibility = View.GONE
                }else{
                    val rlWechatPay = activity.findViewById<RelativeLayout>(R.id.rl_order_pay_wechat)
                    rlWechatPay.visibility = View.VISIBLE
                }
            }
        }
    }

}
