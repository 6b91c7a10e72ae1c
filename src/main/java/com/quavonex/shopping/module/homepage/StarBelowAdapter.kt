/*
 * Binds a cell that shows only the picture loaded from image_url; no text or click handler is
 * bound here.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.BannerList
import app.share.ImageLoader

class StarBelowAdapter : BaseQuickAdapter<BannerList, BaseViewHolder>(R.layout.item_star_below) {

    override fun convert(helper: BaseViewHolder?, item: BannerList?) {
        ImageLoader.loadImage(mContext, item?.image_url,helper?.getView<ImageView>(R.id.itemHot_Image))
    }
}
