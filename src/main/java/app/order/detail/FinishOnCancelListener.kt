/*
 * Closes the order detail screen when the popup is cancelled.
 */
package app.order.detail

import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.lxj.xpopup.interfaces.OnCancelListener

class FinishOnCancelListener(val activity: OrderDetailActivity) : OnCancelListener {
    override fun onCancel() {
        activity.finish()
    }
}
