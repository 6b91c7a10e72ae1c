/*
 * Callbacks for the detail screen: loaded review info, and success of an action.
 */
package app.evaluate.detail

import app.mvp.BaseView
import com.quavonex.shopping.net.result.EvaluateInfoResult

interface EvaluateDetailView : BaseView<EvaluateDetailBaseView> {
    fun showEvaluateInfo(detail: EvaluateInfoResult)
    fun onActionSuccess()
}
