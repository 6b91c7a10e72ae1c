/*
 * Drives pull-to-refresh and load-more for the special topic list. Refresh resets the page to 1,
 * and load-more advances the activity's page counter. Both request that page with the activity's
 * current topic id and sort settings, and only when a presenter exists.
 */
package app.special

import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SpecialRefreshListener(val activity: SpecialActivity) : OnRefreshLoadMoreListener {
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        
        activity.setSwipeEnabled(true)
        activity.page = 1
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        
        activity.setSwipeEnabled(true)
        
        // The page is incremented before the request. After the first load at page 1, the next
        // load-more asks for page 2.
        activity.page++
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
}
