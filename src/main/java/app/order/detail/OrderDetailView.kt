/*
 * Callbacks the order observers use to show loaded details, errors, cancel and receipt success,
 * and the service phone number.
 */
package app.order.detail

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.OrderDetailResult

interface OrderDetailView : BaseView<OrderDetailContract> {

    fun showOrderDetailError(error: ErrorInfo)

    fun showOrderDetail(result: OrderDetailResult)

    fun showCancelSuccess()

    fun showReceiveSuccess()

    fun showCustomerServiceTelephone(telephone: String)
}
