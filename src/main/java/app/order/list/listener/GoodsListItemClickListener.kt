/*
 * Opens product detail when a goods list row is tapped. Unlike the product list, there is no
 * status check.
 */
package app.order.list.listener

import android.view.View
import app.util.StringBuilderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.order.list.GoodsListActivity
import com.quavonex.shopping.net.result.CartProduct

class GoodsListItemClickListener(private val activity: GoodsListActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // 处理商品列表项点击事件
        val product = StringBuilderUtils.getItem(adapter, "adapter", position) as CartProduct
        ProductDetailActivity.start(activity, product.product_id)
    }
}
