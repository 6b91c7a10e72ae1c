/*
 * Applies the server's answer to a posted comment or reply to the open CommentPopupView, which it
 * reaches through the CommentEditorActionListener that sent the request. On success the new entry
 * goes to the top of whichever list the popup holds, and a count event goes out on LiveEventBus.
 * The subscribe, failure and complete callbacks do nothing.
 */
package app.find.popview

import android.app.Activity
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.CommentResult
import com.quavonex.shopping.net.result.RePlyListResult
import app.base.ErrorObserver
import app.base.ErrorInfo
import app.event.EventMessage
import app.event.RefreshKeys
import app.toast.ToastUtils
import io.reactivex.disposables.Disposable

class CommentPostObserver: ErrorObserver<CommentResult> {
    var submitListener:CommentEditorActionListener
    constructor(submitListener: CommentEditorActionListener){
        this.submitListener=submitListener
    }
    /**
     * Code "0" is success, "2" and "3" are special cases, any other code shows the server message;
     * every branch ends with popup.dismiss().
     */
    override fun onNext(o: CommentResult) {
        if (o.code == "0") {
            submitListener.popup.et_comment?.setText("");
            // commentAdapter is checked first, so a popup that holds both adapters treats the post
            // as a top-level comment and never touches replyAdapter.
            if (submitListener.popup.commentAdapter != null) {
                // The response's id, avatar, content, nickname, create_at and customer_id fill the
                // entry; index 0 places it above older comments.
                submitListener.popup.commentAdapter?.addData(
                        0, CommentListResult(
                        o.data.id,
                        o.data.avatar,
                        o.data.content,
                        o.data.nickname,
                        o.data.create_at,
                        "0",
                        o.data.customer_id
                )
                );
                if (submitListener.popup.tv_empty != null) {
                    // Shows the empty text only when the list has no items; right after addData
                    // the list holds at least the new item, so this branch hides it.
                    submitListener.popup.tv_empty!!.visibility = if (submitListener.popup.commentAdapter != null && submitListener.popup.commentAdapter!!.data != null && submitListener.popup.commentAdapter!!.data.size == 0) View.VISIBLE else View.GONE
                }
                // The "addCommentCount" event is keyed by the post id id; !! throws if it is
                // null.
                LiveEventBus.get<Any>(RefreshKeys.discoverCommentNumKey).post(EventMessage("addCommentCount", submitListener.popup.id!!))
            } else if (submitListener.popup.replyAdapter != null) {
                // The reply entry takes the fields the response provides, leaves the others blank,
                // and falls back to blank where replyname, replycontent or replycustomerid are
                // null.
                submitListener.popup.replyAdapter?.addData(
                        0, RePlyListResult(
                        o.data.id,
                        "",
                        "",
                        o.data.customer_id,
                        o.data.content,
                        "",
                        "",
                        "",
                        "",
                        o.data.create_at,
                        "",
                        "",
                        "",
                        "",
                        "",
                        o.data.nickname,
                        o.data.avatar,
                        o.data.replyname?:"",
                        o.data.replycontent?:"",
                        "0",
                        o.data.replycustomerid?:"",
                        "0"


                )
                );
                // Reply counts are keyed by post_comment_id, while comment counts use id.
                LiveEventBus.get<Any>(RefreshKeys.discoverCommentNumKey).post(EventMessage("addReplyCount", submitListener.popup.post_comment_id!!))
            }

            submitListener.popup.dismiss();

        } else if (o.code == "2") {
            // Code "2" restarts MainActivity on the "tag_find" tab with refresh set, then toasts
            // the server message.
            MainActivity.startWithTagAndRefresh(submitListener.popup.context as Activity, "tag_find", true)
            ToastUtils.showToast(submitListener.popup.context, o.msg)
            submitListener.popup.dismiss();
        } else if (o.code == "3") {
            ToastUtils.showToast(submitListener.popup.context, o.msg)
            // For code "3", a CommentDismissListener here also closes the owning ReplyPopupView,
            // not only this popup.
            if(submitListener.popup.commentDeleteListener!=null){
                submitListener.popup.commentDeleteListener?.onCommentDelete()
            }
            submitListener.popup.dismiss();
        } else {
            ToastUtils.showToast(submitListener.popup.context, o.msg)
            submitListener.popup.dismiss();
        }
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled from here.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * A failed request shows nothing and leaves the popup open with its text.
     */
    override fun onFailed(error: ErrorInfo) {
    }

    override fun onComplete() {
    }
}
