/*
 * Opens the product detail screen for a tapped help-product item. It shares the 500 ms click
 * throttle held in TimeHolder.startTime with the other list listeners.
 */
package app.solvavio.producthelped

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.HelpProduct
import app.share.TimeHolder

class ProductHelpItemClickListener(private val productHelpActivity: ProductHelpListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Ignore clicks within 500 ms of the previous one
        val time = System.currentTimeMillis()
        // Every tap, allowed or not, resets the stamp, so after one accepted tap, further taps 400
        // ms apart are all ignored.
        val flag = time - TimeHolder.startTime >= 500
        TimeHolder.startTime = time
        if (flag) {

            // The item is read only after the throttle passes, and it must be a HelpProduct or the
            // cast throws.
            val helpProduct: HelpProduct = adapter.getItem(position) as HelpProduct
            ProductDetailActivity.start(productHelpActivity, helpProduct.product_id)

        }
    }
}
