package app.find.popview

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.PopupInfo
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import com.quavonex.shopping.module.find.popview.CommentPopupView
import com.quavonex.shopping.module.find.popview.ReplyPopupView

/**
 * Taps on the text of a reply in the reply list. pos is the reply's data position (the spans take
 * the parent comment's header row off).
 */
class CommentClickListener(val popup: ReplyPopupView) : CommentAdapter.CommentClickListener {

    /**
     * The reply's text answers that reply: the new reply goes under the same comment, with the
     * reply's author as the hint (as ReplyPopupView does for the comment's author).
     */
    override fun onContentClick(pos: Int) {
        val adapter = popup.commentAdapter ?: return
        val reply = adapter.getItem(pos) ?: return
        val commentPopup = CommentPopupView(
            popup.context,
            popup.discover_id!!,
            "reply",
            popup.post_comment_id,
            reply.id,
            adapter,
            reply.nickname,
            popup.findViewById<TextView>(R.id.tv_title),
            popup.replyNum
        )
        // A comment removed meanwhile closes the reply list as well.
        commentPopup.setOnCommentDeleteListener(CommentDismissListener(popup))
        commentPopup.popupInfo = PopupInfo().apply {
            autoOpenSoftInput = true
            hasShadowBg = false
            xPopupCallback = PopupBase()
        }
        commentPopup.show()
    }

    /**
     * "回复 name:" opens the centre of the person the reply answers.
     */
    override fun onLinkClick(pos: Int) {
        val reply = popup.commentAdapter?.getItem(pos) ?: return
        FindCenterActivity.start(popup.context as Activity, reply.replycustomerid)
    }
}
