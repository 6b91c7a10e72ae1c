/*
 * Closes the order detail screen when the popup is confirmed.
 */
package app.order.detail

import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class FinishOnConfirmListener(val activity: OrderDetailActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.finish()
    }
}
