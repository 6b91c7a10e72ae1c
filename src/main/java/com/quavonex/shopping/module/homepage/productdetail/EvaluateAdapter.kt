package com.quavonex.shopping.module.homepage.productdetail

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductEvaluate

/**
 * One review per row: the author's avatar and (masked) name, the stars, the date, the option
 * bought, the text and a row of its photos. Product detail shows the first reviews with it, the
 * review screen all of them.
 */
class EvaluateAdapter : BaseQuickAdapter<ProductEvaluate, BaseViewHolder>(R.layout.item_product_evaluate, null) {

    override fun convert(helper: BaseViewHolder?, item: ProductEvaluate?) {
        if (helper == null || item == null) return
        ImageLoader.loadImage(mContext, item.image_url, helper.getView<ImageView>(R.id.iv_evaluate_avatar))
        helper.setText(R.id.tv_evaluate_name, item.author)
        helper.setText(R.id.tv_evaluate_date, item.date_added)
        helper.getView<RatingBar>(R.id.rb_evaluate).rating = item.rating.toFloat()
        val option = item.review_option?.joinToString(", ") ?: ""
        helper.setText(R.id.tv_evaluate_option, option)
        helper.setGone(R.id.tv_evaluate_option, option.isNotEmpty())
        helper.setText(R.id.tv_evaluate_content, item.text)

        val images = ArrayList<String>()
        item.review_images?.forEach { if (it != null) images.add(it.toString()) }
        val photos = helper.getView<RecyclerView>(R.id.rv_evaluate_images)
        if (images.isEmpty()) {
            photos.visibility = View.GONE
        } else {
            photos.visibility = View.VISIBLE
            photos.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            photos.adapter = ImageAdapter(mContext, images, item.text ?: "")
        }
    }
}
