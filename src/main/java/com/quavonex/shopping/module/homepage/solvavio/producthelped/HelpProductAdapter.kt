/*
 * Grid adapter that binds each HelpProduct into an item_help_product cell.
 */
package com.quavonex.shopping.module.homepage.solvavio.producthelped

import android.widget.ImageView
import android.widget.TextView

import app.share.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.HelpProduct

class HelpProductAdapter :
    BaseQuickAdapter<HelpProduct, BaseViewHolder>(R.layout.item_help_product, null) {
    /**
     * Shows short_name as the name and loads the image through the memory-cached loader; a null
     * helper or item hands nulls to both.
     */
    override fun convert(helper: BaseViewHolder?, item: HelpProduct?) {
        helper?.getView<TextView>(R.id.tv_name)?.text = item?.short_name
        ImageLoader.loadWithMemoryCache(
            mContext,
            item?.image,
            helper?.getView<ImageView>(R.id.iv_product)
        )
    }
}
