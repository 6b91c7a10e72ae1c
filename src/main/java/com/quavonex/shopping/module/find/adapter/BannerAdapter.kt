/*
 * Binds each banner URL string into an image view through Glide, fitting the picture inside the
 * view with FIT_CENTER.
 */
package com.quavonex.shopping.module.find.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

import com.bumptech.glide.Glide

class BannerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_banner) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper?.getView<ImageView>(R.id.iv_post_detail_head_icon)
        imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        // Every banner row gets the same transition name, and shared-element transitions pair
        // views by this name.
        imageView?.transitionName = "share_image"

        // loads the item into the image view
        val request = Glide.with(mContext).asDrawable()
        request.load(item)
        // The double-bang throws if the row layout has no view with this id.
        request.into(imageView!!)
    }
}
