/*
 * When the cancel popup is confirmed, sends a cancel request for the stored order id and reports
 * the outcome through a CancelOrderObserver.
 */
package app.order.detail

import app.base.ShopApiClient
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity

class CancelOrderConfirmListener(private val activity: OrderDetailActivity,
                                 val orderId:String) : CustomCancelPopupView.OnClickCallback {

    override fun onConfirm() {
        val presenter = activity.presenter
        // If the activity has no presenter yet, nothing is sent. Otherwise the cast needs an
        // OrderDetailPresenter, or it throws.
        if (presenter != null) {
            ShopApiClient.getInstance().cancelOrder(
                    orderId,
                    CancelOrderObserver(presenter as OrderDetailPresenter)
            )
        }
    }
}
