/*
 * Routes per-order button taps from the list adapter by their flag string. Some flags open another
 * screen with the order id, some open a confirmation dialog on the fragment, and refund requests
 * the customer service phone. Any other flag is ignored, because the when has no else branch.
 */
package app.order.list.presenter

import app.base.ShopApiClient
import com.quavonex.shopping.module.order.authentication.view.AuthenticationActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.module.order.management.list.OrderListAdapter
import com.quavonex.shopping.module.order.management.list.OrderListFragment
import com.quavonex.shopping.module.order.management.logistics.LogisticsInfoActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.net.result.OrderListResult

/**
 *  点击监听
 */
class OrderItemActionListener(val fragment: OrderListFragment) : OrderListAdapter.OnItemDoubleTagClickListener {
    override fun onOrderAction(position: Int, flag: String, orderStateId: String, orderId: String) {
        when (flag) {
            "logistics" -> {
                // Every screen launch here asserts hostActivity non-null, so the fragment must be
                // attached to its host activity when a tap arrives.
                LogisticsInfoActivity.start(fragment.hostActivity!!, orderId)
            }
            "cancel" -> {
                fragment.showCancelDialog(orderId)
            }
            "detail" -> {
                OrderDetailActivity.start(fragment.hostActivity!!, orderId)
            }
            "refund" -> {
                // 退货 获取电话
                fragment.presenter?.let {
                    // This is skipped when the fragment has no presenter. The phone number reaches
                    // the view through CustomerServiceObserver.
                    ShopApiClient.getInstance().getTelephone(CustomerServiceObserver(fragment.presenter as OrderListPresenter))
                }
            }
            "upload" -> {
                // Reads the name, ID card and remarks from the adapter item at position, which
                // must be an OrderListResult. Null remarks are passed as an empty string.
                AuthenticationActivity.start(fragment.hostActivity!!, orderStateId, (fragment.adapter!!.data[position] as OrderListResult).shipping_firstname, (fragment.adapter!!.data[position] as OrderListResult).shipping_idcard, (fragment.adapter!!.data[position] as OrderListResult).remarks ?: "")
            }
            "pay" -> {
                OrderPayActivity.start(fragment.hostActivity!!, orderId, false, "buy_product")
            }
            "confirm_receipt" -> {
                fragment.showConfirmReceiptDialog(orderId)
            }
            "order_delete" -> {
                fragment.showDeleteDialog(orderId)
            }
        }
    }

}
