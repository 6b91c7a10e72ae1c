/*
 * Binds a LogisticsView to BasePresenter, with Any as the second type argument.
 */
package app.order.logistics.view

import app.mvp.BasePresenter

class LogisticsPresenterImpl(view: LogisticsView) : BasePresenter<LogisticsView,Any>(view), LogisticsPresenter {
}
