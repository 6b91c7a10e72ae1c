package app.find.popview

import com.quavonex.shopping.module.find.popview.CommentPopupView
import com.quavonex.shopping.module.find.popview.ReplyPopupView

class CommentDismissListener: CommentPopupView.CommentDeleteListener {

    var popup: ReplyPopupView;
    constructor(popup: ReplyPopupView){
        this.popup=popup
    }
    /**
     * A deleted comment leads to dismiss() being called on the owning ReplyPopupView.
     */
    override fun onCommentDelete() {
        popup.dismiss()
    }
}
