package app.coupon.applicable

import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

/**
 * 刷新监听事件
 */
class ApplicableGoodRefreshListener(val activity: ApplicableGoodActivity) : e_2 {
    override fun b(refreshLayout: i_2) {

    }

    /**
     * Only a reloads, using the page's current filter, pageState and sortOrder; b does nothing.
     */
    override fun a(refreshLayout: i_2) {
        activity.presenter?.let { (it as ApplicableGoodPresenterImpl).loadCouponProducts(activity.couponId, activity.filter, activity.pageState, activity.sortOrder) }
    }
}
