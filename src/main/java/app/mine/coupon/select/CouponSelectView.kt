/*
 * View contract for the coupon list, with list-level loading and error callbacks plus showCoupons,
 * which receives each fetched page.
 */
package app.mine.coupon.select

import com.quavonex.shopping.net.result.CouponDetailInfo

import app.base.ErrorInfo
import app.mvp.BaseView

interface CouponSelectView : BaseView<CouponPresenter> {

    fun showListError(error: ErrorInfo)

    fun showListLoading()

    fun hideListLoading()

    fun showCoupons(coupons: List<CouponDetailInfo>)
}
