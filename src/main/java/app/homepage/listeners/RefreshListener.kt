/*
 * On pull-to-refresh, marks the homepage visible, then reloads user info and then home data
 * through the fragment, in that order, with no debounce.
 */
package app.homepage.listeners

import com.quavonex.shopping.module.homepage.HomepageFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Refreshes the homepage.
 *
 * @property[fragment] homepage.
 */
class RefreshListener(private val fragment: HomepageFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.setHomeVisible(true)
        fragment.loadUserInfo()
        fragment.invokeLoadHomeData()
    }
}
