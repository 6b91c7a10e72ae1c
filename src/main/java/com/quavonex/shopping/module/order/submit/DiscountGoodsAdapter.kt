package com.quavonex.shopping.module.order.submit

import android.widget.ImageView
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

/**
 * The images of the goods a coupon lowers the price of.
 */
class DiscountGoodsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_discount_goods, null) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        ImageLoader.loadImage(mContext, item, helper.getView<ImageView>(R.id.iv_discount_goods))
    }
}
