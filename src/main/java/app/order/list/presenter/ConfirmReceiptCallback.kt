/*
 * When the user confirms in the popup, this sends a confirm-receipt request for the bound order
 * id. ConfirmReceiptObserver reports back through the presenter's view.
 */
package app.order.list.presenter

import app.base.ShopApiClient
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.order.management.list.OrderListFragment

class ConfirmReceiptCallback(val fragment: OrderListFragment, val orderId: String) : CustomCancelPopupView.OnClickCallback {

    override fun onConfirm() {
        fragment.presenter?.let {
            ShopApiClient.getInstance().confirmReceipt(orderId, ConfirmReceiptObserver(fragment.presenter as OrderListPresenter))
        }
    }

}
