/*
 * On click, hands off to the fragment's onReceive with no debounce, so every tap triggers it.
 */
package app.homepage.listeners

import android.view.View
import com.quavonex.shopping.module.homepage.HomepageFragment

/**
 * Calls [HomepageFragment.onReceive] when clicked.
 *
 * @param[fragment] homepage.
 */
class RetryClickListener(private val fragment: HomepageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onReceive()
    }
}
