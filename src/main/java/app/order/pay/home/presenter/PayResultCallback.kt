/*
 * Handles the message that PayTaskRunnable posts to the activity's handler after the Alipay call.
 * It maps the resultStatus entry to success, cancel or failure handling.
 */
package app.order.pay.home.presenter

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.toast.ToastUtils
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.module.order.pay.success.PaySuccessActivity

class PayResultCallback(private val activity: OrderPayActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Only messages whose what equals the activity's payMode are handled and return true. Any
        // other message returns false, so the Handler passes it to its own handleMessage.
        if (msg.what == activity.payMode) {
            // obj must be a Map; any other type throws ClassCastException here.
            val resultMap = msg.obj as Map<String, String>
            var resultStatus: String? = null// 判断resultStatus 为9000则代表支付成功
            for (key in resultMap.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = resultMap[key]
                } else if (TextUtils.equals(key, "result")) {
                    val result = resultMap[key]
                } else if (TextUtils.equals(key, "memo")) {
                    val memo = resultMap[key]
                }
            }
            // "9000" opens PaySuccessActivity for the order and finishes this screen. "6001"
            // forwards a fixed error text. Any other status, including a missing one, only shows a
            // toast.
            if (TextUtils.equals(resultStatus, "9000") ) {
                PaySuccessActivity.start(activity.hostActivity, activity.orderId)
                activity.finish()
            } else if (TextUtils.equals(resultStatus, "6001")) {
                activity.forwardPayError("取消支付")
            } else {
                ToastUtils.showToast(activity.hostActivity, "支付失败")
            }
            return true
        }
        return false
    }
}
