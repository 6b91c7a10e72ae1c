/*
 * On confirming the failure dialog, opens PayFailureActivity for the owner's order and finishes
 * the screen, the same as cancelling.
 */
package app.order.pay.result.presenter

import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class PayFailureCancelListener(private val owner: PaySuccessSubscriber) : OnConfirmListener {

    override fun onConfirm() {
        PayFailureActivity.start(owner.activity.getHostActivity(), owner.activity.orderId)
        owner.activity.finish()
    }
}
