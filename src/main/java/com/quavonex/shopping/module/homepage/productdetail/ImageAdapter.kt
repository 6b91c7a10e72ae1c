package com.quavonex.shopping.module.homepage.productdetail

import android.content.Context
import android.widget.ImageView
import app.ar.listeners.ImagePreviewClickListener
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

/**
 * The photos of one review, in a row; a tap opens them in the photo viewer at that photo, with
 * describe (the review text) under it. context must be an Activity (the viewer is started from
 * it).
 */
class ImageAdapter(val context: Context, images: ArrayList<String>, private val describe: String) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_evaluate_image, images) {

    fun getDescribe(): String = describe

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper!!.getView<ImageView>(R.id.iv_evaluate_image)
        ImageLoader.loadImage(context, item, imageView)
        imageView.setOnClickListener(ImagePreviewClickListener(this, helper, imageView))
    }

    companion object {
        /** The adapter's photos, the list the viewer pages through. */
        @JvmStatic
        fun getImageList(adapter: ImageAdapter): List<String> = adapter.data
    }
}
