/*
 * Binds one recommended product cell in the newer list layout, showing its name, picture and
 * price.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.RecommendProduct
import app.share.ImageLoader

class NewRecommendProductAdapter() : BaseQuickAdapter<RecommendProduct, BaseViewHolder>(R.layout.item_recommend_list_new) {

    override fun convert(helper: BaseViewHolder?, item: RecommendProduct?) {
        // The name is taken from product_description when that is present, otherwise from the
        // item's own name. A description whose name is null shows null, not the fallback.
        val name = if (item?.product_description == null){
            item?.name
        }else {
            item?.product_description?.name
        }
        helper?.setText(R.id.recommendL_Name, name)
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.recommendL_Logo))
        helper?.setText(R.id.recommendL_Price, item?.price)
    }
}
