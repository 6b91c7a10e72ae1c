/*
 * Binds one brand cell in a marketing block's brand row, showing the picture from src and the
 * manufacturer's name; a null anywhere in that chain passes null on.
 */
package com.quavonex.shopping.module.homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.BrandInfo
import app.share.ImageLoader

class BrandListAdapter: BaseQuickAdapter<BrandInfo,BaseViewHolder>(R.layout.item_home_brand) {
    override fun convert(helper: BaseViewHolder?, item: BrandInfo?) {
        ImageLoader.loadImage(mContext,item?.src,helper?.getView(R.id.itemHot_Image))
        helper?.setText(R.id.brand_txt,item?.manufacturer?.name)
    }
}
