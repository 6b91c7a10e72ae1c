/*
 * Binds MultipleItem rows into two layouts chosen by view type. Type 1 rows show a followed goods
 * item from attention, and type 2 rows show a brand from brand. MyAttentionFragment builds rows
 * with those type numbers. The child click listeners added for every row let the fragment's
 * child-click listener react to the row view and the cancel view.
 */
package com.quavonex.shopping.module.mine.attention

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.attention.entity.MultipleItem
import app.share.ImageLoader

class MyAttentionAdapter(data: List<MultipleItem>?) :
    BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>(data) {

    /**
     * These type numbers must match the ones MyAttentionFragment passes to MultipleItem.
     */
    init {
        addItemType(1, R.layout.item_my_attention)
        addItemType(2, R.layout.item_my_brand)
    }

    override fun convert(helper: BaseViewHolder?, item: MultipleItem?) {
        when (helper?.itemViewType) {
            1 -> {
                val attentionModel = item?.attention
                ImageLoader.loadImage(mContext, attentionModel?.image, helper?.getView<ImageView>(R.id.iv_my_attention))
                helper?.setText(R.id.tv_attention_name, attentionModel?.name)
                helper?.setText(R.id.tv_attention_price, mContext.getString(R.string.money_label, attentionModel?.price))
                // Each branch sets all three status views, because a recycled holder keeps the
                // visibility left by its previous row. Example: status "1" with quantity "0" shows
                // the price and img_status and makes tv_out_status invisible. Any other status
                // shows img_status and tv_out_status and removes the price from the layout.
                if (attentionModel?.status == "1") {
                    helper?.setGone(R.id.tv_attention_price, true)
                    helper?.setVisible(R.id.tv_out_status, false)
                    if (attentionModel?.quantity == "0") {
                        helper?.setVisible(R.id.img_status, true)
                    } else {
                        helper?.setVisible(R.id.img_status, false)
                    }
                } else {
                    helper?.setVisible(R.id.img_status, true)
                    helper?.setGone(R.id.tv_attention_price, false)
                    helper?.setVisible(R.id.tv_out_status, true)
                }

            }
            2 -> {
                val brandModel = item?.brand
                ImageLoader.loadWithMemoryCache(mContext, brandModel?.image_url, helper?.getView<ImageView>(R.id.iv_brand))
                helper?.setText(R.id.tv_brand_name, brandModel?.name)
            }
        }
        helper?.addOnClickListener(R.id.ll_my_attention)
        helper?.addOnClickListener(R.id.tv_cancel_attention)
    }

}
