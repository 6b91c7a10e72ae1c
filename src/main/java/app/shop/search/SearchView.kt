package app.shop.search

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.SearchResult

interface SearchView : BaseView<SearchPresenter> {
    fun showLoading3()
    fun showError3(e: ErrorInfo)
    /**
     * SearchSubscriber calls this from onComplete, not from onFailed.
     */
    fun hideLoading2()
    fun showResults(result: List<SearchResult>)
}
