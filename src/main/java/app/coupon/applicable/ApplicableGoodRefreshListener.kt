/*
 * Pull-to-refresh listener for the applicable-goods screen. A refresh reloads products with the
 * activity's current coupon, filter, page and sort values, and load-more does nothing.
 */
package app.coupon.applicable

import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 刷新监听事件
 */
class ApplicableGoodRefreshListener(val activity: ApplicableGoodActivity) : OnRefreshLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Skipped when the activity has no presenter; the cast throws if the presenter is not an
        // ApplicableGoodPresenterImpl.
        activity.presenter?.let { (it as ApplicableGoodPresenterImpl).loadCouponProducts(activity.couponId, activity.filter, activity.pageState, activity.sortOrder) }
    }
}
