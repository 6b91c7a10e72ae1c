package app.special

import com.quavonex.shopping.module.homepage.special.SpecialActivity
import d.n.a.a.a.i_2
import d.n.a.a.e.d_2

class SpecialReloadListener(val activity: SpecialActivity) : d_2 {
    
    override fun a(refreshLayout: i_2) {
        
        activity.setSwipeEnabled(true)
        // Same as the first-page path in SpecialRefreshListener: page goes back to 1 and the
        // current filters are resent.
        activity.page = 1
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
}
