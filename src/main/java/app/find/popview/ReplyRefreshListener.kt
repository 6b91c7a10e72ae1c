/*
 * On a load-more pull, sets the popup's last to the id of the adapter's final reply, then asks the
 * popup for the next page.
 */
package app.find.popview

import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.net.result.RePlyListResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ReplyRefreshListener: OnLoadMoreListener {

    var popup:ReplyPopupView
    constructor(popup: ReplyPopupView) {
        this.popup=popup
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Needs a non-empty adapter list, because an empty one has lastIndex -1.
        popup.last = (popup.commentAdapter!!.data[popup.commentAdapter!!.data.lastIndex] as RePlyListResult).id
        popup.getReplyData()
    }
}
