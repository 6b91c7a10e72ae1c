package app.coupon.applicable

import app.mvp.BaseView
import com.quavonex.shopping.net.result.CouponProductResult

/**
 * 适用商品页面
 */
interface ApplicableGoodView : BaseView<ApplicableGoodPresenter> {
    /**
     * 请求完成时调用
     */
    fun hideProductsLoading()

    /**
     * 展示优惠券适用的商品
     */
    fun showProducts(result: CouponProductResult)
}
