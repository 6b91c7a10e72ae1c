/*
 * Binds one marketing product cell with its name, image and price, each taken straight from the
 * item with no formatting; null values are passed on unchanged.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductsX
import app.share.ImageLoader

class ConstellationAdapter : BaseQuickAdapter<ProductsX, BaseViewHolder>(R.layout.item_marketing_list) {

    override fun convert(helper: BaseViewHolder?, item: ProductsX?) {
        helper?.setText(R.id.recommendL_Name, item?.name)
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.recommendL_Logo))
        helper?.setText(R.id.recommendL_Price, item?.price)
    }
}
