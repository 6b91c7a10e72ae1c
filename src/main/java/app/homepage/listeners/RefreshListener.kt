package app.homepage.listeners

import com.quavonex.shopping.module.homepage.HomepageFragment
import d.n.a.a.a.i_2
import d.n.a.a.e.d_2

/**
 * Refreshes the homepage.
 *
 * @property[fragment] homepage.
 */
class RefreshListener(private val fragment: HomepageFragment) : d_2 {
    override fun a(refreshLayout: i_2) {
        // The home page is marked visible first, then user info and then home data are reloaded.
        fragment.setHomeVisible(true)
        fragment.loadUserInfo()
        fragment.invokeLoadHomeData()
    }
}
