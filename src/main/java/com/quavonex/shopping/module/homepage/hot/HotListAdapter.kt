/*
 * Adapter for the hot list that binds each Products item into an item_hot row.
 */
package com.quavonex.shopping.module.homepage.hot

import android.widget.ImageView

import app.share.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Products

class HotListAdapter : BaseQuickAdapter<Products, BaseViewHolder>(R.layout.item_hot, null) {
    /**
     * Fills title, image and price from the item; a null item passes null values, and a null
     * helper yields null views.
     */
    override fun convert(helper: BaseViewHolder?, item: Products?) {
        helper?.setText(R.id.tv_title, item?.name)
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.iv_image))
        helper?.setText(R.id.tv_price, item?.price)
    }
}
