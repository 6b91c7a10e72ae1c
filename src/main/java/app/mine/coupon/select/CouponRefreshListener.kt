package app.mine.coupon.select

import com.quavonex.shopping.module.mine.coupon.CouponSelectFragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Implements a single callback, which hands off to the fragment's loadCouponList.
 */
class CouponRefreshListener(val fragment: CouponSelectFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadCouponList()
    }
}
