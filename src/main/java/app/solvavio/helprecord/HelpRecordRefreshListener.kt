/*
 * Drives paging for the help-record list. Pull-to-refresh resets the fragment's pageNo to 1,
 * load-more increments it, and both call loadData with the fragment's current pageNo and pageSize.
 */
package app.solvavio.helprecord

import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class HelpRecordRefreshListener(private val helpRecordFragment: HelpRecordFragment): OnRefreshLoadMoreListener {
    // Refresh: reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        helpRecordFragment.pageNo = 1
        HelpRecordFragment.loadData(helpRecordFragment,helpRecordFragment.pageNo, helpRecordFragment.pageSize)
    }

    // Load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: from page 3, load-more requests page 4.
        helpRecordFragment.pageNo += 1
        HelpRecordFragment.loadData(helpRecordFragment,helpRecordFragment.pageNo, helpRecordFragment.pageSize)
    }
}
