/*
 * Opens the detail page of a tapped ProductsN item, checked against the shared TimeHolder
 * timestamp.
 */
package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.ProductsN
import app.share.TimeHolder

/**
 * Navigate to a product page after a product is clicked.
 *
 * @param[fragment] homepage.
 */
class ProductsClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        // The cast runs before the debounce check, so an item that is not a ProductsN throws even
        // on a rejected tap.
        val productsN = adapter.data[position] as ProductsN
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500

        // The time is stamped on every tap, accepted or not, so a steady stream of taps under 500
        // ms apart opens nothing after the first.
        TimeHolder.startTime = currentTime
        if (click) ProductDetailActivity.start(fragment.hostContext!!, productsN.product_id)
    }
}
