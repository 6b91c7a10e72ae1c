/*
 * View callbacks that the order list observers call. A list request runs onListRequestStart, then
 * showOrderList, then onListFinished or showListError. The other callbacks report single actions.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.OrderListResult

interface OrderListViewContract : BaseView<OrderListPresenterContract> {
    fun onListRequestStart()
    fun showCustomerServicePhone(phone: String)
    fun showOrderList(orders: List<OrderListResult>)
    fun onListFinished()
    fun showListError(error: ErrorInfo)
    fun onDeleteOrderSuccess()
    fun onCancelOrderSuccess()
    fun onConfirmReceiptSuccess()
}
