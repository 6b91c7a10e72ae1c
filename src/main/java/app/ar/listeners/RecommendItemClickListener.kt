/*
 * Opens product detail for a tapped recommended item on the scan result screen. Taps are debounced
 * through a click timestamp in TimeHolder, which other click listeners also read and update.
 */
package app.ar.listeners

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.RecommendProduct

class RecommendItemClickListener(private val scanObserver: ScanResultObserver) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        scanObserver.activity.scanPending = true
        val item = adapter.data[position] as RecommendProduct
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 500 ms of the previous one
        val isNormal = currentTimeMillis - TimeHolder.lastClickTime >= 500
        // The timestamp is stored even when the click is ignored, so taps at 0, 300 and 700 ms
        // open the product only once: 700 - 300 = 400 is still under 500.
        TimeHolder.lastClickTime = currentTimeMillis
        if (isNormal) {
            ProductDetailActivity.start(scanObserver.activity, item.product_id)
        }
    }

}
