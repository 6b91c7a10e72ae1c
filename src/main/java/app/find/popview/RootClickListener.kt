package app.find.popview

import android.view.View
import com.quavonex.shopping.module.find.popview.ReplyPopupView

/**
 * The reply popup's root fills the screen above its list card; a tap on that bare part closes the
 * popup, as a tap outside a popup does.
 */
class RootClickListener(val popup: ReplyPopupView) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.dismiss()
    }
}
