/*
 * Shows the photos chosen for a post, plus an add-photo entry. An item whose id is -1 is treated
 * as the add-photo tile, and every other item shows its compressed image and a delete button. The
 * three child views report taps through the adapter's child-click listener.
 */
package com.quavonex.shopping.module.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView

import app.share.ImageLoader

class PhotoAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_photo) {
    override fun convert(helper: BaseViewHolder?, item: LocalMedia?) {
        val ivPhoto = helper?.getView<RoundedImageView>(R.id.iv_photo)
        ImageLoader.loadImage(mContext, item?.compressPath, ivPhoto)
        // setVisible(false) makes views INVISIBLE, and invisible views take no taps. The add tile
        // therefore reacts only on tv_add_photo, and photo rows only on iv_photo or iv_delete.
        if (item != null && item.id == -1L) {
            helper?.setVisible(R.id.tv_add_photo, true)
            helper?.setVisible(R.id.iv_photo, false)
            helper?.setVisible(R.id.iv_delete, false)
        } else {
            helper?.setVisible(R.id.tv_add_photo, false)
            helper?.setVisible(R.id.iv_photo, true)
            helper?.setVisible(R.id.iv_delete, true)
        }
        helper?.addOnClickListener(R.id.tv_add_photo)
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_photo)
    }
}
