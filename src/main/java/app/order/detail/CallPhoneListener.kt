/*
 * Stores the number chosen in the refund popup on the activity first, so it is already set when
 * the activity checks call permission.
 */
package app.order.detail

import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.module.order.management.list.RefundPopView

class CallPhoneListener(val activity: OrderDetailActivity) : RefundPopView.CallListener {
    override fun onCall(tel: String) {
        activity.customerServicePhone = tel
        activity.checkCallPhonePermission()
    }
}
