/*
 * Closes the cart popup on any click; a null popup throws when clicked.
 */
package app.homepage.popup

import android.view.View
import com.quavonex.shopping.module.homepage.pop.NewCartPopView

class CartCloseListener(private val popView: NewCartPopView?) : View.OnClickListener {
    override fun onClick(v: View) {
        popView!!.dismiss()
    }

}
