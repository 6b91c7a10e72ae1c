/*
 * Binds each Category2 into a grid cell, showing its name and loading its image_app picture.
 */
package com.quavonex.shopping.module.classify

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category2

class RvRightAdapter : BaseQuickAdapter<Category2, BaseViewHolder>(R.layout.item_rv_classify_right, null) {

    override fun convert(helper: BaseViewHolder?, category: Category2?) {
        val root = helper?.getView<ConstraintLayout>(R.id.root)
        // Fresh MATCH_PARENT/WRAP_CONTENT params make the cell fill its grid column's width and
        // wrap its content height.
        val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        root?.layoutParams = layoutParams
        helper?.setText(R.id.tv_title, category?.name)
        ImageLoader.loadImage(mContext, category?.image_app, helper?.getView<ImageView>(R.id.imgLeftCategory))
    }
}
