/*
 * Opens the detail page of a tapped RecommendProduct, using the product_id of the item at the
 * tapped adapter position.
 */
package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.RecommendProduct
import app.share.TimeHolder

/**
 * Navigate to product page when a recommended product is clicked.
 *
 * @param[fragment] homepage.
 */
class RecommendProductClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        val product = adapter.data[position] as RecommendProduct
        val currentTime = System.currentTimeMillis()
        // A tap counts only when at least 500 ms have passed since the last tap stamped by any
        // homepage listener. For example, a tap 499 ms after a banner tap is ignored.
        val click = currentTime - TimeHolder.startTime >= 500

        TimeHolder.startTime = currentTime
        if (click) ProductDetailActivity.start(fragment.hostContext!!, product.product_id)
    }
}
