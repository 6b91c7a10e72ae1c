/*
 * Dismisses the secondary classify popup it was built with whenever the view it is attached to is
 * clicked.
 */
package app.classify.ui

import android.view.View
import com.quavonex.shopping.module.classify.SecondaryClassifyPopupView

class SecondaryClassifyCloseListener(private val popupView: SecondaryClassifyPopupView) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupView.dismiss()
    }
}
