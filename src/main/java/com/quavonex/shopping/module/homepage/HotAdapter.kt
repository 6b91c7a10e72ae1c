/*
 * Binds one best-selling product cell: the picture from image, then the title and price text. All
 * are read straight from the item with no formatting, and null values are passed through
 * unchanged.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.BestSelling
import app.share.ImageLoader

class HotAdapter : BaseQuickAdapter<BestSelling, BaseViewHolder>(R.layout.item_hot_list) {

    override fun convert(helper: BaseViewHolder?, item: BestSelling?) {
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.itemHot_Image))
        helper?.setText(R.id.itemHot_Title, item?.name)
        helper?.setText(R.id.itemHot_Price, item?.price)
    }
}
