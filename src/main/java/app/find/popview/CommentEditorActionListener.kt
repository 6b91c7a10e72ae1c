/*
 * Handles the enter action in the comment popup's text field. It sends a logged-out user to login,
 * rejects blank input with a toast, and otherwise posts the trimmed text with the popup's id,
 * type, post_comment_id and post_reply_id. CommentPostObserver, which holds this listener to reach
 * the popup, receives the reply.
 */
package app.find.popview

import android.app.Activity
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.base.ShopApiClient
import com.quavonex.shopping.module.find.popview.CommentPopupView
import com.quavonex.shopping.module.login.primary.LoginActivity
import app.prefs.AppPreferences
import com.lxj.xpopup.util.KeyboardUtils

class CommentEditorActionListener: TextView.OnEditorActionListener {

    var popup:CommentPopupView;
    constructor(popup: CommentPopupView){
        this.popup=popup
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Only an IME_NULL key-down submits; every other action or event returns false, so the
        // event is not consumed.
        if (actionId == EditorInfo.IME_NULL) {
            if (event?.getAction() == KeyEvent.ACTION_DOWN) {
                // A false or missing "logined" flag hides the keyboard, opens login and closes the
                // popup without sending.
                if (!AppPreferences.getInstance().sharedPreferences.getBoolean("logined", false)) {
                    KeyboardUtils.hideSoftInput(popup.et_comment)
                    LoginActivity.start(popup.context as Activity)
                    popup.dismiss()

                    return true
                }
                // The text is trimmed first, so input of only spaces counts as empty.
                if (TextUtils.isEmpty(popup.et_comment?.text.toString().trim())) {
                    Toast.makeText(popup.context, "请输入与内容", Toast.LENGTH_SHORT).show()
                    return true;
                }

                //进行发表评论的网络请求
                ShopApiClient.getInstance().postComment(
                        popup.id!!,
                        popup.et_comment?.text.toString().trim(),
                        popup.type!!,
                        popup.post_comment_id!!,
                        popup.post_reply_id!!,
                        CommentPostObserver(this)
                )

                // The event is consumed at once; the server's answer arrives later in
                // CommentPostObserver.
                return true;
            }
        }
        return false;
    }
}
