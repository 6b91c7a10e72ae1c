package app.order.detail

import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import d.k.b.e.c_2

class FinishOnConfirmListener(val activity: OrderDetailActivity) : c_2 {
    /**
     * Confirming only closes the order detail screen.
     */
    override fun a() {
        activity.finish()
    }
}
