/*
 * Binds each LocalMedia in the review screen's horizontal image row to the
 * item_evaluate_detail_upload_image layout. Each item's delete icon is wired to a
 * DeleteClickListener built from this adapter and the holder. The activity registers an
 * OnDeleteImageListener so that removals reach its photoList.
 */
package com.quavonex.shopping.module.order.evaluate.detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import app.share.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import app.evaluate.detail.DeleteClickListener

/**
 * @Description 上传图片的适配器
 */
class EvaluateDetailAdapter(private val tab: String) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_evaluate_detail_upload_image, null) {

    /**
     * The setter is private, so outside code assigns it only through setOnDeleteImageListener.
     */
    var onDeleteImageListener: OnDeleteImageListener? = null
        private set

    fun setOnDeleteImageListener(listener: OnDeleteImageListener) {
        this.onDeleteImageListener = listener
    }

    /**
     * The delete icon is gone on the reviewed tab (evaluate_after) and shown otherwise;
     * images load from compressPath, which holds a local file path or a server image string.
     */
    override fun convert(helper: BaseViewHolder?, item: LocalMedia?) {
        // The placeholder view is hidden and the image view shown for every bound item.
        helper?.setVisible(R.id.iv_default_img, false)
        helper?.setVisible(R.id.iv_item_evaluate_detail_upload_image, true)
        // The tab is matched against the localized string text, so it must be passed exactly as
        // that resource reads.
        if (tab == mContext.getString(R.string.evaluate_after)) {
            helper?.setGone(R.id.iv_item_upload_image_delete, false)
        } else {
            helper?.setGone(R.id.iv_item_upload_image_delete, true)
        }
        ImageLoader.loadImage(mContext, item?.compressPath,
                helper?.getView<ImageView>(R.id.iv_item_upload_image))
        helper?.setOnClickListener(R.id.iv_item_upload_image_delete,
                DeleteClickListener(
                        this,
                        helper
                ))
    }

    /**
     * Receives the adapter's remaining items after a delete.
     */
    interface OnDeleteImageListener {
        fun onDelete(data: MutableList<LocalMedia>)
    }
}
