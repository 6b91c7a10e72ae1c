/*
 * When the user confirms in the popup, this calls refreshLogistics with the bound order id. It
 * reports through DeleteOrderObserver, whose success path calls the view's onDeleteOrderSuccess.
 */
package app.order.list.presenter

import app.base.ShopApiClient
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.order.management.list.OrderListFragment

/**
 * 删除确定回调
 */
class DeleteOrderCallback(val fragment: OrderListFragment, val orderId: String) : CustomCancelPopupView.OnClickCallback {

    override fun onConfirm() {
        fragment.presenter?.let {
            ShopApiClient.getInstance().refreshLogistics(orderId, DeleteOrderObserver(fragment.presenter as OrderListPresenter))
        }
    }

}
