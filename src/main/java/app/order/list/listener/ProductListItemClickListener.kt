/*
 * Opens product detail for a tapped product list row when the product's status is not zero. Rows
 * with status 0 do nothing.
 */
package app.order.list.listener

import android.view.View
import app.util.StringBuilderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.order.list.ProductListActivity
import com.quavonex.shopping.net.result.ProductDetail

class ProductListItemClickListener(private val activity: ProductListActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // 处理商品列表项点击事件
        val item = StringBuilderUtils.getItem(adapter, "adapter", position) as ProductDetail
        if (item.status != 0) {
            // 跳转到商品详情页
            ProductDetailActivity.start(activity, item.product_id)
        }
    }
}
