package app.mine.coupon.select

import com.quavonex.shopping.net.result.CouponDetailInfo

import app.base.ErrorInfo
import app.mvp.BaseView

interface CouponSelectView : BaseView<CouponPresenter> {

    fun showError5(error: ErrorInfo)

    fun showLoading5()

    fun hideLoading4()

    /**
     * Called with whatever list CouponListObserver received, including an empty one.
     */
    fun showCoupons(coupons: List<CouponDetailInfo>)
}
