/*
 * Opens the product detail screen for a clicked topic-list item. Taps that follow the previous tap
 * within 500 ms are dropped.
 */
package app.special

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.net.result.Product

class SpecialItemClickListener(val activity: SpecialActivity) : BaseQuickAdapter.OnItemClickListener {
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        
        // ignore clicks that come within 500 ms of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val isNotDoubleClick = currentTimeMillis - TimeHolder.lastClickTime >= 500
        // The timestamp is updated even for dropped taps. With taps at 0, 400 and 800 ms, only the
        // first opens a product, since each gap is under 500.
        TimeHolder.lastClickTime = currentTimeMillis
        
        if(!isNotDoubleClick){
            return
        }
        
        // The cast assumes every adapter item is a Product.
        val item = adapter.getItem(position) as Product
        
        ProductDetailActivity.start(activity.hostActivity, item.product_id)
        
    }
    
}
