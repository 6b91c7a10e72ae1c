/*
 * Drives paging of the review list from pull-to-refresh and load-more gestures; both mark the
 * fragment as loaded and request a page for its tab through its presenter.
 */
package app.evaluate.list

import com.quavonex.shopping.module.order.evaluate.list.EvaluateListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class EvaluateRefreshListener internal constructor(val fragment: EvaluateListFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loaded = true
        // Refresh always restarts at page 1.
        fragment.page = 1
        val presenter = fragment.presenter
        if (presenter != null) {
            (presenter as EvaluateListPresenter).loadEvaluateList(fragment.page, fragment.pageSize, fragment.tabType)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loaded = true
        // Load more raises the page before the request, e.g. from 2 to 3; the counter moves even
        // when no presenter is set.
        fragment.page++
        val presenter = fragment.presenter
        if (presenter != null) {
            (presenter as EvaluateListPresenter).loadEvaluateList(fragment.page, fragment.pageSize, fragment.tabType)
        }
    }

}
