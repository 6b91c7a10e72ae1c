package app.order.submit

import app.mvp.BasePresenter2

/**
 * Presenter contract used as the type parameter of OrderIdView.
 */
interface OrderSubmitView : BasePresenter2
