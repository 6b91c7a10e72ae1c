package app.order.pay.result.presenter

import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import d.k.b.e.a_2

class PayFailureCancelCallback(private val owner: PaySuccessSubscriber) : a_2 {
    /**
     * Cancelling the dialog leads to the same failure screen as its other action.
     */
    override fun onCancel() {
        PayFailureActivity.start(owner.activity.getHostActivity(), owner.activity.orderId)
        owner.activity.finish()
    }
}
