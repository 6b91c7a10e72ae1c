package app.shopping.core.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.ComplexAdapter
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.net.result.BrandInfo
import app.share.TimeHolder

/**
 * Opens the brand page of a brand of a category floor's brand row.
 *
 * @param[adapter] the floors' adapter, for its context.
 * @param[brandInfo] the row's brands, by position.
 */
class BrandItemClickListener(
    private val adapter: ComplexAdapter,
    private val brandInfo: List<BrandInfo>?
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The same shared 500 ms debounce as the homepage listeners.
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime
        val brand = brandInfo?.getOrNull(position) ?: return
        if (click) {
            BrandDetailActivity.start(ComplexAdapter.contextOf(this.adapter), brand.manufacturer.manufacturer_id)
        }
    }
}
