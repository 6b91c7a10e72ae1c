/*
 * When the failure dialog is cancelled, opens PayFailureActivity for the owner's order and
 * finishes the success screen.
 */
package app.order.pay.result.presenter

import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import com.lxj.xpopup.interfaces.OnCancelListener

class PayFailureCancelCallback(private val owner: PaySuccessSubscriber) : OnCancelListener {
    override fun onCancel() {
        PayFailureActivity.start(owner.activity.getHostActivity(), owner.activity.orderId)
        owner.activity.finish()
    }
}
