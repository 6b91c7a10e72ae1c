/*
 * Handles child-view taps in the reply popup's list; a tap on any child whose id is not matched
 * below falls through the when and does nothing.
 */
package app.find.popview

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.net.result.RePlyListResult

/**
 * The avatar and the nickname of a reply row open its author's centre.
 */
class ItemChildClickListener(val popup: ReplyPopupView) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.civ_comment_head, R.id.item_tv_cmt_nick -> {
                // The cast throws if the row at that position is not a RePlyListResult.
                val reply = adapter.data[position] as RePlyListResult
                FindCenterActivity.start(popup.context as Activity, reply.customer_id)
            }
        }
    }
}
