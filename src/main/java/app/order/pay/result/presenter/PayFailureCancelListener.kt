package app.order.pay.result.presenter

import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import d.k.b.e.c_2

class PayFailureCancelListener(private val owner: PaySuccessSubscriber) : c_2 {

    /**
     * Opens the failure screen for the same order, then closes the success screen.
     */
    override fun a() {
        PayFailureActivity.start(owner.activity.getHostActivity(), owner.activity.orderId)
        owner.activity.finish()
    }
}
