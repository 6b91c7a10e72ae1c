/*
 * Click listener that finishes the RegActivity it was built with, whichever view is clicked.
 */
package app.register

import android.view.View
import com.quavonex.shopping.module.register.RegActivity

class RegBackClickListener(
    private val activity: RegActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
