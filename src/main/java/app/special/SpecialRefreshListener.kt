package app.special

import com.quavonex.shopping.module.homepage.special.SpecialActivity
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

class SpecialRefreshListener(val activity: SpecialActivity) : e_2 {
    
    override fun a(refreshLayout: i_2) {
        
        activity.setSwipeEnabled(true)
        // Restarts at page 1, reusing the current topic, sort and price filters.
        activity.page = 1
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
    override fun b(refreshLayout: i_2) {
        
        activity.setSwipeEnabled(true)
        
        // Requests the page after the last one asked for, keeping the same filters as the
        // first-page request.
        activity.page++
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
}
