/*
 * Handles pull-to-refresh and load-more on the search screen. Both mark the activity silent, set
 * its page number, then rerun the search with the activity's stored keyword, sort, page size and
 * stock filter.
 */
package app.shop.search

import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchRefreshListener(private val activity: SearchActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.isSilent = true
        // Refresh always restarts from the first page.
        activity.page = 1
        val presenterImpl = SearchActivity.presenterOf(activity)
        // If the activity has no presenter, nothing is requested.
        if (presenterImpl != null) {
            (presenterImpl as SearchPresenterImpl).searchProducts(
                activity.keyword, activity.sortField,
                activity.sortOrder, activity.page,
                activity.pageSize, activity.stockFilter
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.isSilent = true
        // Incremented before the request, so load-more after page 2 fetches page 3; showSearchError
        // takes it back if the request fails.
        activity.page = activity.page + 1
        val presenterImpl = SearchActivity.presenterOf(activity)
        if (presenterImpl != null) {
            (presenterImpl as SearchPresenterImpl).searchProducts(
                activity.keyword, activity.sortField,
                activity.sortOrder, activity.page,
                activity.pageSize, activity.stockFilter
            )
        }
    }

}
