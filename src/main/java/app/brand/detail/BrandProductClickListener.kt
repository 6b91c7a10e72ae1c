/*
 * Opens the product detail screen for a tapped item in the brand list, throttled by a click time
 * shared through TimeHolder.
 */
package app.brand.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.share.TimeHolder
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.Product

class BrandProductClickListener(val activity: BrandDetailActivity) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // ignore clicks that follow the previous one within 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed = currentTimeMillis - TimeHolder.lastClickTime >= 500
        // The time is stored even for an ignored click, so taps at 1000, 1400 and 1700 ms open
        // only one screen, because each gap is under 500.
        TimeHolder.lastClickTime = currentTimeMillis
        if (clickAllowed) {
            // The cast expects every item in this adapter to be a Product.
            val item = adapter.getItem(position) as Product
            ProductDetailActivity.start(activity.hostActivity, item.product_id)
        }
    }

}
