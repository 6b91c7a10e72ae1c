/*
 * Binds each MarketPicResult to a cell whose layout the caller chooses, loading its image_url
 * through ImageLoader into the rounded image view with id iv_img_market.
 */
package com.quavonex.shopping.module.mine.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.MarketPicResult
import com.makeramen.roundedimageview.RoundedImageView
import app.share.ImageLoader

class MarketPicAdapter(layoutId: Int) : BaseQuickAdapter<MarketPicResult, BaseViewHolder>(layoutId, null) {
  override fun convert(helper: BaseViewHolder?, item: MarketPicResult?) {
    val view: RoundedImageView? = helper?.getView(R.id.iv_img_market)
    ImageLoader.loadImage(mContext, item?.image_url, view)
  }
}
