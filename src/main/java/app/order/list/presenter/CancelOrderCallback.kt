/*
 * When the user confirms cancellation in the popup, this sends a cancel request for the bound
 * order id. CancelOrderObserver reports the outcome back through the presenter's view.
 */
package app.order.list.presenter

import app.base.ShopApiClient
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.order.management.list.OrderListFragment

/**
 * 取消确定回调
 */
class CancelOrderCallback(val fragment: OrderListFragment, val orderId: String) : CustomCancelPopupView.OnClickCallback {

    override fun onConfirm() {
        fragment.presenter?.let {
            ShopApiClient.getInstance().cancelOrder(orderId, CancelOrderObserver(fragment.presenter as OrderListPresenter))
        }
    }

}
