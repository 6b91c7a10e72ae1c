/*
 * Handles taps on product rows in the coupon's applicable-goods list. It throttles taps through
 * the shared TimeHolder timestamp, then opens the product detail page for the tapped item unless
 * the item's status is "0".
 */
package app.coupon.applicable

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import com.quavonex.shopping.net.result.ProductsX
import app.share.TimeHolder

/**
 * 商品点击事件
 */
class ApplicableGoodItemClickListener(val activity: ApplicableGoodActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        val it = adapter.getItem(position) as ProductsX
        // 两次点击间隔至少 1500 毫秒
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed = currentTimeMillis - TimeHolder.lastClickTime >= 1500
        // The stamp is updated even when a tap is rejected, so rapid taps keep extending the wait.
        // For example, taps at 0, 1000 and 2000 ms: only the first passes, because each later tap
        // is under 1500 ms from the one before.
        TimeHolder.lastClickTime = currentTimeMillis
        if (!clickAllowed) {
            return
        }
        if (it.status != "0") {
            ProductDetailActivity.start(activity.hostActivity, it.product_id)
        }
    }
}
