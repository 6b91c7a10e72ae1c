/*
 * Debounces taps on the hot row through TimeHolder.startTime, shared with the other homepage
 * listeners, and opens the tapped best seller only when at least 500 ms have passed since the last
 * tap any of them saw.
 */
package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.BestSelling
import app.share.TimeHolder

/**
 * Opens the product page of a best seller of the homepage's hot row.
 *
 * @param[fragment] homepage.
 */
class HotClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        val product = adapter.data[position] as BestSelling
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime
        // hostContext is forced with !!, so a null host context throws on any tap that passes.
        if (click) ProductDetailActivity.start(fragment.hostContext!!, product.product_id)
    }
}
