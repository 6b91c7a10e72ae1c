package app.classify.ui

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.CategoryResult
import com.quavonex.shopping.net.result.ClassifyResult

/**
 * The classify observers drive these callbacks. List failures use showListError, while category
 * failures use the inherited showError.
 */
interface ClassifyView : BaseView<ClassifyBaseView> {
    fun showClassifyList(results: List<ClassifyResult>)
    fun showCategories(categoryResult: CategoryResult)
    fun showListError(errorInfo: ErrorInfo)
    fun onRefreshStart()
    fun onRequestComplete()
}
