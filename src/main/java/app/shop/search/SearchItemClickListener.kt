/*
 * Opens product detail for a tapped search result, ignoring taps closer than 2000 ms to the last
 * one recorded in TimeHolder, which other click listeners also update.
 */
package app.shop.search

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.quavonex.shopping.net.result.SearchResult

class SearchItemClickListener(private val activity: SearchActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        val result = adapter.data[position] as SearchResult
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 2000 ms of the previous one
        val isNormal = currentTimeMillis - TimeHolder.lastClickTime >= 2000
        // The timestamp is updated even for ignored taps, so taps at 0, 1500 and 3000 ms open the
        // product once: 3000 - 1500 is under 2000.
        TimeHolder.lastClickTime = currentTimeMillis
        if (isNormal) {
            ProductDetailActivity.start(activity.hostActivity, result.product_id)

        }
    }

}
