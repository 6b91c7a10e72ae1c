/*
 * View side of order creation, which receives the created order's result.
 */
package app.order.submit

import app.mvp.BaseView
import com.quavonex.shopping.net.result.OrderIDResult

interface OrderIdView : BaseView<OrderSubmitView> {

    fun showOrderId(result: OrderIDResult)

}
