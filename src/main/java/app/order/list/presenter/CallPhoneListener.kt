/*
 * Forwards a phone number picked in the refund popup to the order list fragment, then starts the
 * fragment's call-permission check.
 */
package app.order.list.presenter

import com.quavonex.shopping.module.order.management.list.OrderListFragment
import com.quavonex.shopping.module.order.management.list.RefundPopView

class CallPhoneListener(val fragment: OrderListFragment) : RefundPopView.CallListener {
    override fun onCall(tel: String) {
        fragment.phoneNumber = tel
        fragment.checkCallPhonePermission()
    }
}
