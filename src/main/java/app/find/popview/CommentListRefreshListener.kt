package app.find.popview

import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of the reply list: the cursor is cleared, so ReplyListObserver replaces the list
 * with the first page.
 */
class CommentListRefreshListener(val popup: ReplyPopupView) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        popup.last = ""
        popup.getReplyData()
    }
}
