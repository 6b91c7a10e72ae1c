/*
 * Binds the same recommendation layout as a two-column cell, but spaces the cells with margins on
 * fresh layout params instead of padding, then shows the name, picture and price.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.RecommendProduct
import app.share.ImageLoader
import app.prefs.AppPreferences

class ScanRecommendAdapter() : BaseQuickAdapter<RecommendProduct, BaseViewHolder>(R.layout.item_recommend_list) {

    override fun convert(helper: BaseViewHolder?, item: RecommendProduct?) {
        val constraintLayout = helper?.getView<ConstraintLayout>(R.id.itemRS_CL)
        // New params are built on every bind, replacing whatever size and margins the cell had:
        // full width, wrapped height.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Mirror the side margins for the two grid columns
        if (helper?.adapterPosition!!%2==0){
            lp.marginStart = AppPreferences.dp2px(10f)
            lp.marginEnd = AppPreferences.dp2px(5f)
        } else {
            lp.marginStart = AppPreferences.dp2px(5f)
            lp.marginEnd = AppPreferences.dp2px(10f)
        }
        lp.bottomMargin = AppPreferences.dp2px(10f)
        constraintLayout?.layoutParams = lp
        // The name comes from product_description whenever it is present, even with a null name;
        // otherwise the item's own name is used.
        val name = if (item?.product_description == null){
            item?.name
        }else {
            item?.product_description?.name
        }
        helper.setText(R.id.recommendL_Name, name)
        ImageLoader.loadImage(mContext, item?.image, helper.getView<ImageView>(R.id.recommendL_Logo))
        helper.setText(R.id.recommendL_Price, item?.price)
    }
}
