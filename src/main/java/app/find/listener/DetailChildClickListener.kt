/*
 * Handles taps on child views in a post's comment list. The avatar and nickname open that
 * commenter's centre. The comment count and content open a reply popup for that comment, unless it
 * is the user's own comment with a total of "0". The popup is stored on the activity as
 * replyPopup, then configured and shown.
 */
package app.find.listener

import android.view.View
import app.toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.module.find.FindDetailActivity
import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.net.result.CommentListResult
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupType
import app.prefs.AppPreferences

class DetailChildClickListener(val activity: FindDetailActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id){
            // The avatar and the nickname open the commenter's centre by that comment's customer_id.
            R.id.civ_comment_head, R.id.item_tv_cmt_nick -> { //子回复头像
                FindCenterActivity.start(activity, (adapter.data[position] as CommentListResult).customer_id)
            }
            // The count view and the content view lead to the same reply path.
            R.id.item_tv_cmt_cnt, R.id.item_tv_cmt_content -> { //子回复回复评论

                val cid = (adapter.data[position] as CommentListResult).customer_id
                val aid = AppPreferences.getInstance().prefs.getString("cid", "")
                // Replying to one's own comment is refused only when its total is "0"; an own
                // comment with a different total still opens the popup.
                if(cid == aid && (adapter.data[position] as CommentListResult).total == "0"){
                    ToastUtils.showToast(activity, "不能回复自己的评论")
                    return
                }
                // ignoreIndex receives the tapped position before the popup is built.
                activity.ignoreIndex(position)
                // Storing the popup on the activity lets the activity reach the open reply popup
                // later.
                activity.replyPopup = ReplyPopupView(activity, (adapter.data[position] as CommentListResult).customer_id, activity.discoverId, adapter.data[position] as CommentListResult)
                activity.hostActivity
                // Dragging is off and the popup does not move up with the keyboard.
                // DetailPopupCallback receives the popup's lifecycle callbacks.
                val popupInfo = PopupInfo().apply {
                    this.xPopupCallback = DetailPopupCallback()
                    this.enableDrag = false
                    this.isMoveUpToKeyboard = false
                }
                // replyPopup was assigned just above, so it is read back here as a non-null
                // BasePopupView.
                val replyPopup: BasePopupView = activity.replyPopup!!
                val popupType = when (replyPopup) {
                    is CenterPopupView -> {
                        PopupType.Center
                    }
                    is BottomPopupView -> {
                        PopupType.Bottom
                    }
                    is AttachPopupView -> {
                        PopupType.AttachView
                    }
                    is ImageViewerPopupView -> {
                        PopupType.ImageViewer
                    }
                    is PositionPopupView -> {
                        PopupType.Position
                    }
                    else -> null
                }
                // The PopupInfo is attached to the popup before show() is called on it.
                replyPopup.popupInfo = popupInfo
                replyPopup.show()
            }
        }

    }

}
