package app.order.list.presenter

import com.quavonex.shopping.module.order.management.list.OrderListFragment
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

class OrderListRefreshListener(val fragment: OrderListFragment) : e_2 {
    /**
     * Resets paging to the first page, then reloads with the fragment's page size and tab status.
     */
    override fun a(refreshLayout: i_2) {
        fragment.isRefreshing = true
        fragment.pageNo = 1
        fragment.presenter?.let {
            (fragment.presenter as OrderListPresenter).loadOrders(fragment.pageNo, fragment.pageSize, fragment.tabStatus)
        }
    }

    /**
     * pageNo is advanced before the request, so the fragment already holds the page being fetched.
     */
    override fun b(refreshLayout: i_2) {
        fragment.isRefreshing = true
        fragment.pageNo += 1
        fragment.presenter?.let {
            (fragment.presenter as OrderListPresenter).loadOrders(fragment.pageNo, fragment.pageSize, fragment.tabStatus)
        }
    }
}
