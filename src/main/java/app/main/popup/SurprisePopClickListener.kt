/*
 * Dismisses the given SurprisePopView when the view this listener is set on is clicked.
 */
package app.main.popup

import android.view.View
import com.quavonex.shopping.module.main.SurprisePopView

class SurprisePopClickListener(var view: SurprisePopView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.dismiss()
    }
}
