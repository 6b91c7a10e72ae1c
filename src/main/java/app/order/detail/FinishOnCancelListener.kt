package app.order.detail

import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import d.k.b.e.a_2

class FinishOnCancelListener(val activity: OrderDetailActivity) : a_2 {
    /**
     * Cancelling also closes the order detail screen.
     */
    override fun onCancel() {
        activity.finish()
    }
}
