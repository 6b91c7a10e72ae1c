/*
 * Binds each CategoryProduct in the list to an item_new_custom row, filling its title, image and
 * price views.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView

import app.share.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.CategoryProduct

/**
 * The null passed to the superclass means the adapter starts with no data.
 */
class StarProductAdapter :BaseQuickAdapter<CategoryProduct, BaseViewHolder>(R.layout.item_new_custom, null){
    /**
     * Safe calls let a null holder or item through without throwing.
     */
    override fun convert(helper: BaseViewHolder?, item: CategoryProduct?) {
        helper?.setText(R.id.tv_title,item?.name)
        ImageLoader.loadImage(mContext,item?.image,helper?.getView<ImageView>(R.id.iv_img))
        helper?.setText(R.id.tv_price,item?.price)
    }
}
