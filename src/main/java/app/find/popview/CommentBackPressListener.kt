package app.find.popview

import com.quavonex.shopping.SWidget.BackEditText
import com.quavonex.shopping.module.find.popview.CommentPopupView

/**
 * Back-press listener bound to the one CommentPopupView given at construction.
 */
class CommentBackPressListener: BackEditText.BackPressListener {
    var popup:CommentPopupView;
    constructor(popup: CommentPopupView){
        this.popup=popup
    }

    /**
     * Back while typing closes the comment bar together with the keyboard.
     */
    override fun onBackPress() {
        popup.dismiss()
    }
}
