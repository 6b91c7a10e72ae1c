/*
 * Opens the product detail screen for a tapped hot-list item, using the click throttle shared
 * through TimeHolder.startTime.
 */
package app.homepage.hot

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.hot.HotListActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.Products
import app.share.TimeHolder

class HotListItemClickListener(private val hotListActivity: HotListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The item is cast before the throttle check, so every item in this adapter must be a
        // Products.
        val products: Products = adapter.getItem(position) as Products
        // Ignore clicks within 500 ms of the previous one
        val currentTime = System.currentTimeMillis()
        // Example: the previous click was at 10000 ms and this one is at 10300, so 300 < 500 and
        // it is ignored. The stamp still moves to 10300, so steady rapid taps keep being ignored.
        val isClickAllowed = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime
        if (isClickAllowed) {
            // The host activity must be non-null here, or the !! throws.
            ProductDetailActivity.start(hotListActivity.getHostActivity()!!, products.product_id)
        }
    }
}
