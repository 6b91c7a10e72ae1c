/*
 * Keeps the constructor's view in orderDetailView, and every observer reaches the view through it.
 */
package app.order.detail

import app.mvp.BasePresenter

class OrderDetailPresenter(view: OrderDetailView)
    : BasePresenter<OrderDetailView, Any>(view), OrderDetailContract {

    var orderDetailView: OrderDetailView = view

}
