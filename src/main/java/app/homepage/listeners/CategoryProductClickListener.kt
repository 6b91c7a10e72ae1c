/*
 * Debounces taps on the selected-product list through TimeHolder.startTime, the stamp shared with
 * the other homepage listeners.
 */
package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.CategoryProduct
import app.share.TimeHolder

/**
 * Opens the product page of a product of the homepage's selected products.
 *
 * @param[fragment] homepage.
 */
class CategoryProductClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        // The row is cast before the debounce check, so a row that is not a CategoryProduct throws
        // even on a tap that is ignored.
        val product = adapter.data[position] as CategoryProduct
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        // Stamped on every tap, so taps at 0, 300 and 600 ms open only one page.
        TimeHolder.startTime = currentTime
        if (click) ProductDetailActivity.start(fragment.hostContext!!, product.product_id)
    }
}
