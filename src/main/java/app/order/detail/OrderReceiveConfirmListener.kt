/*
 * When receipt confirmation is accepted, sends confirmReceipt for the activity's order id. If the
 * activity has no presenter, nothing is sent.
 */
package app.order.detail

import app.base.ShopApiClient
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class OrderReceiveConfirmListener(private val activity: OrderDetailActivity) : OnConfirmListener {
    override fun onConfirm() {
        val presenter = activity.presenter
        if (presenter != null) {
            ShopApiClient.getInstance().confirmReceipt(
                    activity.orderId,
                    ReceiveOrderObserver(presenter as OrderDetailPresenter)
            )
        }
    }
}
