package app.shop.search

import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchRefreshListener(private val activity: SearchActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.setLoading(true)
        // Refresh always restarts from the first page.
        activity.setPage(1)
        val presenterImpl = SearchActivity.getPresenter(activity)
        if (presenterImpl != null) {
            (presenterImpl as SearchPresenterImpl).searchProducts(
                activity.getFilterName(), activity.getSort(),
                activity.getOrder(), activity.getPage(),
                activity.getPageSize(), activity.getType()
            )
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.setLoading(true)
        // Incremented before the request, so load-more after page 2 fetches page 3; the new value
        // stays even if the request fails.
        activity.setPage(activity.getPage() + 1)
        val presenterImpl = SearchActivity.getPresenter(activity)
        // With no presenter, nothing is requested and loading stays set.
        if (presenterImpl != null) {
            (presenterImpl as SearchPresenterImpl).searchProducts(
                activity.getFilterName(), activity.getSort(),
                activity.getOrder(), activity.getPage(),
                activity.getPageSize(), activity.getType()
            )
        }
    }

}
