/*
 * Presenter that requests an order list page and hands the results to its view through
 * OrderListObserver.
 */
package app.order.list.presenter

import app.base.ShopApiClient
import app.mvp.BasePresenter

class OrderListPresenter(view: OrderListViewContract)
    : BasePresenter<OrderListViewContract, Any>(view), OrderListPresenterContract {

    fun loadOrders(pageNo: Int, pageSize: Int, status: String) {
        ShopApiClient.getInstance().getOrderList(pageNo, pageSize, status, OrderListObserver(this))
    }
}
