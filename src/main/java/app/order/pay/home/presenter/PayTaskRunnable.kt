/*
 * Runs the Alipay PayTask on an order string. It posts the result map to the activity's handler,
 * with what set to payMode, where PayResultCallback reads it.
 */
package app.order.pay.home.presenter

import android.os.Message
import com.alipay.sdk.app.PayTask
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity

class PayTaskRunnable(private val activity: OrderPayActivity, private val payOrderString: String) : Runnable {

    override fun run() {
        val alipay = PayTask(activity)
        val result = alipay.payV2(payOrderString, true)
        val msg = Message()
        msg.what = activity.payMode
        msg.obj = result
        activity.handler.sendMessage(msg)
    }
}
