/*
 * View contract that LogisticsSubscriber pushes loading state and results into.
 */
package app.order.logistics.view

import app.mvp.BaseView
import com.quavonex.shopping.net.result.LogisticalResult

interface LogisticsView : BaseView<LogisticsPresenter> {

    fun showLogistics(logisticsInfo: LogisticalResult)
}
