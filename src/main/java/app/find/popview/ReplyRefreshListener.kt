package app.find.popview

import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.net.result.RePlyListResult
import d.n.a.a.a.i_2
import d.n.a.a.e.b_2

class ReplyRefreshListener: b_2 {

    var popup:ReplyPopupView
    constructor(popup: ReplyPopupView) {
        this.popup=popup
    }
    override fun b(refreshLayout: i_2) {
        // The id of the last loaded reply becomes the cursor; throws if the adapter is null or
        // empty.
        popup.last = (popup.commentAdapter!!.data[popup.commentAdapter!!.data.lastIndex] as RePlyListResult).id
        popup.getReplyData()
    }
}
