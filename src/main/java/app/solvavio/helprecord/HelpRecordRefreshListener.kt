package app.solvavio.helprecord

import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordFragment
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

class HelpRecordRefreshListener(private val helpRecordFragment: HelpRecordFragment): e_2 {
    // Refresh: reload from the first page
    override fun a(refreshLayout: i_2) {
        // Resetting pageNo to 1 makes the observer replace the list instead of appending to it.
        helpRecordFragment.pageNo = 1
        HelpRecordFragment.loadData(helpRecordFragment,helpRecordFragment.pageNo, helpRecordFragment.pageSize)
    }

    // Load more: fetch the next page
    override fun b(refreshLayout: i_2) {
        // loadData receives the incremented pageNo, and any page above 1 is appended.
        helpRecordFragment.pageNo += 1
        HelpRecordFragment.loadData(helpRecordFragment,helpRecordFragment.pageNo, helpRecordFragment.pageSize)
    }
}
