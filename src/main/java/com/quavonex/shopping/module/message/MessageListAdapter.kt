/*
 * Binds a NoticeResult to the item_message row. The adapter starts with no rows until setNewData
 * gives it the notices.
 */
package com.quavonex.shopping.module.message

import android.widget.ImageView

import app.share.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.NoticeResult

/**
 * One notice per row: its image, title and subtitle (meta_title).
 */
class MessageListAdapter : BaseQuickAdapter<NoticeResult, BaseViewHolder>(R.layout.item_message, null) {
    override fun convert(helper: BaseViewHolder?, item: NoticeResult?) {
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.iv_message_image))
        helper?.setText(R.id.tv_message_title, item?.title)
        // meta_title is passed as it is, so a notice without one leaves the subtitle empty.
        helper?.setText(R.id.tv_message_subtitle, item?.meta_title)
    }
}
