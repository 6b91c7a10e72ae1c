/*
 * Drives order list paging from pull-to-refresh and load-more gestures. It updates the fragment's
 * page number, then asks the presenter for that page using the fragment's page size and tab
 * status.
 */
package app.order.list.presenter

import com.quavonex.shopping.module.order.management.list.OrderListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OrderListRefreshListener(val fragment: OrderListFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.isRefreshing = true
        // Refresh restarts at page 1, and load-more advances from there, so two load-mores after a
        // refresh request page 3.
        fragment.pageNo = 1
        fragment.presenter?.let {
            (fragment.presenter as OrderListPresenter).loadOrders(fragment.pageNo, fragment.pageSize, fragment.tabStatus)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.isRefreshing = true
        fragment.pageNo += 1
        fragment.presenter?.let {
            (fragment.presenter as OrderListPresenter).loadOrders(fragment.pageNo, fragment.pageSize, fragment.tabStatus)
        }
    }
}
