package app.mine.coupon.select

import com.quavonex.shopping.module.mine.coupon.CouponSelectFragment

import d.n.a.a.a.i_2
import d.n.a.a.e.d_2

/**
 * Implements a single callback, which hands off to the fragment's refreshFromFragment.
 */
class CouponRefreshListener(val fragment: CouponSelectFragment) : d_2 {
    override fun a(refreshLayout: i_2) {
        fragment.refreshFromFragment()
    }
}
