/*
 * Handles the "get" button on coupon rows in the cart popup. A logged-out user is sent to login
 * first. Otherwise the row's coupon either opens its applicable goods or is requested through the
 * API client, with the result going to the popup's presenter.
 */
package app.homepage.popup

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.NewCartPopView
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import com.quavonex.shopping.net.result.ProductCouponX
import app.ar.listeners.GenericResultObserver
import app.ar.listeners.GoodsDetailPresenter
import app.base.ShopApiClient
import app.prefs.AppPreferences

class CouponChildClickListener(private val popView: NewCartPopView?) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Taps on any other child view of the row are ignored.
        if (view.id == R.id.tv_get) {
            // Login state is read from the "logined" preference and counts as false when absent.
            // In that case the tap only opens login.
            if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
                LoginActivity.start(popView!!.context!! as Activity)
                return
            }
            // Items in this adapter are taken to be ProductCouponX; any other type fails the cast.
            val productCouponX: ProductCouponX = adapter.getItem(position) as ProductCouponX
            // A positive count opens the applicable-goods screen and closes the popup. Otherwise
            // the coupon is requested only when presenter is set, and the popup stays open.
            if (productCouponX!!.count!! > 0) {
                ApplicableGoodActivity.start(popView!!.context as Activity, productCouponX!!.coupon_id)
                popView.dismiss()
            } else if (popView!!.presenter != null) {
                ShopApiClient.getInstance()
                    .receiveCoupon(
                        productCouponX!!.coupon_id,
                        productCouponX!!.date_start,
                        productCouponX!!.date_end,
                        GenericResultObserver(popView.presenter as GoodsDetailPresenter)
                    )
            }
        }
    }

}
