/*
 * Opens product detail when a product row in the order detail list is tapped, but only for
 * products whose status is not zero.
 */
package app.order.detail

import android.view.View
import app.util.StringBuilderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.net.result.ProductDetail

class OrderDetailProductClickListener(private val activity: OrderDetailActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // The item is cast to ProductDetail, and any other type throws ClassCastException.
        val item = StringBuilderUtils.getItem(adapter, "adapter", position) as ProductDetail
        // Items with status 0 ignore the tap and nothing opens.
        if (item.status != 0) {
            ProductDetailActivity.start(activity, item.product_id)
        }
    }
}
