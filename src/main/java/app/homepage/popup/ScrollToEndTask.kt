/*
 * A timer task that scrolls the address popup's horizontal scrollView to its right end when run;
 * the popup must be non-null.
 */
package app.homepage.popup

import android.view.View
import android.widget.HorizontalScrollView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.AddressPopView
import java.util.TimerTask

class ScrollToEndTask
//  滚动到最右端
(private val popView: AddressPopView?) :
    TimerTask() {
    override fun run() {
        popView!!.findViewById<HorizontalScrollView>(R.id.scrollView).fullScroll(View.FOCUS_RIGHT)
    }
}
