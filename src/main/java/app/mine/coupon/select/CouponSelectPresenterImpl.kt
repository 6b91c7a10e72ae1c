/*
 * Requests one coupon page from the shared API client. A new CouponListObserver per call routes
 * the list to this presenter's view.
 */
package app.mine.coupon.select

import app.base.ShopApiClient
import app.mvp.BasePresenter

class CouponSelectPresenterImpl(view: CouponSelectView) : BasePresenter<CouponSelectView, Any>(view),
        CouponPresenter {
    fun loadCoupons(type: Int, page: Int, page_size: Int) {
        ShopApiClient.getInstance().getCouponList(type, page, page_size, CouponListObserver(this))
    }
}
