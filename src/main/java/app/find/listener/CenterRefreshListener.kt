/*
 * Pull-to-refresh on the user centre resets the page to 1 and reloads, so CenterLoadObserver
 * replaces the list rather than appending.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindCenterActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CenterRefreshListener(private val activity: FindCenterActivity) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {//刷新
        activity.page = 1
        activity.loadPosts()
    }

}
