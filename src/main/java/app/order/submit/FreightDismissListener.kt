/*
 * Click listener that dismisses its freight popup, whichever view was clicked.
 */
package app.order.submit

import android.view.View
import com.quavonex.shopping.module.order.submit.FreightPopView

class FreightDismissListener(
    private val popView: FreightPopView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        popView.dismiss()
    }

}
