/*
 * Opens the hot list page on click, but ignores any click within 500 ms of the last click recorded
 * in TimeHolder.startTime by any homepage listener.
 */
package app.homepage.listeners

import android.view.View
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.hot.HotListActivity
import app.share.TimeHolder

/**
 * Navigates to the hot list page when clicked.
 *
 * @param[fragment] homepage.
 */
class HotListClickListener(private val fragment: HomepageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime

        if (click) HotListActivity.start(fragment.getHostActivity()!!)
    }
}
