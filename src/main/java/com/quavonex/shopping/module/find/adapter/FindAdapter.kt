/*
 * Binds a post card, loading the post's two images and filling in like count, reply count, title
 * and nickname. The item's head_img goes into the rounded picture view and image_url into the
 * circular avatar. The picture's height comes from the post's width:height ratio, and an audit
 * overlay shows only for status "2".
 */
package com.quavonex.shopping.module.find.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CircleImageView
import com.quavonex.shopping.net.result.PostMain
import com.makeramen.roundedimageview.RoundedImageView

import app.share.ImageLoader

class FindAdapter : BaseQuickAdapter<PostMain, BaseViewHolder>(R.layout.item_find) {
    override fun convert(helper: BaseViewHolder?, item: PostMain?) {
        val ivUrl = helper?.getView<RoundedImageView>(R.id.iv_url)
        val ivHeader = helper?.getView<CircleImageView>(R.id.civ_comment_head)
        ImageLoader.loadImage(mContext, item?.head_img, ivUrl)
        ImageLoader.loadImage(mContext, item?.image_url, ivHeader)
        helper?.setText(R.id.tv_follow_num, item?.like_count)
        helper?.setText(R.id.tv_follow_discuss_num, item?.reply_count)
        helper?.setText(R.id.item_tv_cmt_content, item?.title)
        helper?.setText(R.id.item_tv_cmt_nick, item?.nickname)
        // Width matches the parent, and a height of 0 (match constraint) lets ConstraintLayout
        // derive the height from dimensionRatio. For example, width 750 and height 1000 give
        // "750:1000", so a 300px-wide view becomes 400px tall.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        params.dimensionRatio = "" + item?.width + ":" + item?.height
        ivUrl?.layoutParams = params
        // Any status other than "2", including a null item, hides both overlay views with GONE.
        if (item?.status == "2") {
            helper?.setVisible(R.id.ll_audit, true)
            helper?.setVisible(R.id.view_sha_audit, true)
        } else {
            helper?.setGone(R.id.ll_audit, false)
            helper?.setGone(R.id.view_sha_audit, false)
        }
    }
}
