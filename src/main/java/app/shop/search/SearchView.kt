/*
 * Callbacks the search subscriber drives: loading is shown and hidden around a request, then
 * results or an error are delivered.
 */
package app.shop.search

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.SearchResult

interface SearchView : BaseView<SearchPresenter> {
    fun showSearchLoading()
    fun showSearchError(e: ErrorInfo)
    fun hideSearchLoading()
    fun showResults(result: List<SearchResult>)
}
