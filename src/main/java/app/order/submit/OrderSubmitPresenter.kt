package app.order.submit

import app.mvp.BasePresenter

/**
 * Keeps view public so OrderIdObserver can call back into it.
 */
class OrderSubmitPresenter(
    view: OrderIdView
) : BasePresenter<OrderIdView, Any>(view), OrderSubmitView {

}
