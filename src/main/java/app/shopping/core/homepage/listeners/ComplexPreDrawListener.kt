package app.shopping.core.homepage.listeners

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.ComplexAdapter
import com.quavonex.shopping.module.homepage.ProductListAdapter
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.ProductInfo
import app.share.TimeHolder

/**
 * Fills a category floor's product grid once it is laid out (its width known), then stops
 * listening. A tap on a product opens its page.
 *
 * @param[adapter] the floors' adapter, for its context.
 * @param[recyclerGrid] the floor's product grid.
 * @param[products] the floor's products.
 */
class ComplexPreDrawListener(
    private val adapter: ComplexAdapter,
    private val recyclerGrid: RecyclerView?,
    private val products: List<ProductInfo>?
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val grid = recyclerGrid ?: return true
        grid.viewTreeObserver.removeOnPreDrawListener(this)
        val productAdapter = ProductListAdapter(grid.width / 3)
        grid.adapter = productAdapter
        productAdapter.setNewData(products)
        productAdapter.setOnItemClickListener(ProductClickListener(adapter))
        return true
    }

    /** Opens the product page of a floor's product. */
    class ProductClickListener(private val adapter: ComplexAdapter) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            val product = adapter.getItem(position) as ProductInfo
            val currentTime = System.currentTimeMillis()
            val click = currentTime - TimeHolder.startTime >= 500
            TimeHolder.startTime = currentTime
            if (click) ProductDetailActivity.start(ComplexAdapter.contextOf(this.adapter), product.product_id)
        }
    }
}
