/*
 * Presenter for the applicable-goods screen that forwards product queries to ShopApiClient. A
 * CouponProductObserver delivers the results back to goodView.
 */
package app.coupon.applicable

import app.base.ShopApiClient
import app.mvp.BasePresenter

/**
 * 适用商品代理层
 */
class ApplicableGoodPresenterImpl(view: ApplicableGoodView)
    : BasePresenter<ApplicableGoodView, Any>(view), ApplicableGoodPresenter {

    /**
     * Set once from the constructor's view and read by CouponProductObserver.
     */
    var goodView: ApplicableGoodView

    init {
        this.goodView = view
    }

    /**
     * 获取优惠券适用的商品
     */
    fun loadCouponProducts(couponID: String, filter: Int, pageState: Int, sortOrder: Int) {
        ShopApiClient.instance.getCouponProducts(couponID, filter, pageState, sortOrder,CouponProductObserver(this))
    }

}
