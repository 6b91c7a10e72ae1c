/*
 * Click listener that closes the given hot-list activity by finishing it when the view is tapped.
 */
package app.homepage.hot

import android.view.View
import com.quavonex.shopping.module.homepage.hot.HotListActivity

class HotListBackClickListener(private val hotListActivity: HotListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        hotListActivity.finish()
    }
}
