/*
 * The list screen's view, given each loaded page of reviews to display.
 */
package app.evaluate.list

import app.mvp.BaseView
import com.quavonex.shopping.net.result.EvaluateListResult

interface EvaluateListView : BaseView<EvaluateListBaseView> {
    fun showEvaluateList(records: MutableList<EvaluateListResult>)
}
