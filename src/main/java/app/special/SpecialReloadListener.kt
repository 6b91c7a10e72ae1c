/*
 * Refresh-only listener that re-enables swipe, resets the page to 1 and reloads the first page of
 * the topic list through the presenter. It sends nothing when no presenter exists.
 */
package app.special

import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SpecialReloadListener(val activity: SpecialActivity) : OnRefreshListener {
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        
        activity.setSwipeEnabled(true)
        activity.page = 1
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
}
