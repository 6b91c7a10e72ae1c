/*
 * Opens product details when a classify list item is tapped, using the 500 ms debounce.
 */
package app.classify.ui

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.ClassifyResult

class ClassifyItemClickListener(val activity: Classify2Activity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>,view: View, position: Int) {
        val item = adapter.data[position] as ClassifyResult
        //500 毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // TimeHolder.startTime is shared with the cart listener, so a tap there can block a tap
        // here within 500 ms. Rejected taps also reset the window.
        val canClick = (currentTimeMillis - TimeHolder.startTime) >= 500
        TimeHolder.startTime = currentTimeMillis
        if (canClick) {
            ProductDetailActivity.start(
                    activity.hostActivity, item.product_id)
        }
    }

}
