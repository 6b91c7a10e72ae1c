package app.evaluate.list

import app.mvp.BaseView
import com.quavonex.shopping.net.result.EvaluateListResult

interface EvaluateListView : BaseView<EvaluateListBaseView> {
    /**
     * Loading pair the list subscriber wraps around each page request.
     */
    fun hideLoading6()
    fun showLoading6()
    fun showEvaluateList(records: MutableList<EvaluateListResult>)
}
