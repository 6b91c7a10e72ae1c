/*
 * Binds one two-column recommendation cell. It first pads the cell by list position, then shows
 * the name, picture and price.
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

class RecommendProductAdapter : BaseQuickAdapter<RecommendProduct, BaseViewHolder>(R.layout.item_recommend_list) {

    override fun convert(helper: BaseViewHolder?, item: RecommendProduct?) {
        val constraintLayout = helper?.getView<ConstraintLayout>(R.id.itemRS_CL)
        // Mirror the side padding for the two grid columns
        if (helper?.adapterPosition!!%2==0){
            constraintLayout?.setPadding(AppPreferences.dp2px(5f), 0, AppPreferences.dp2px(10f), AppPreferences.dp2px(10f))
        } else {
            constraintLayout?.setPadding(AppPreferences.dp2px(10f), 0, AppPreferences.dp2px(5f), AppPreferences.dp2px(10f))
        }
        // The description's name wins when the description exists, even if that name is null; only
        // a missing description falls back to name.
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
