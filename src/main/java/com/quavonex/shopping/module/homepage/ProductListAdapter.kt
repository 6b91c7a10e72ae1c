/*
 * Binds one product grid cell with its picture from src, its name and its price text.
 */
package com.quavonex.shopping.module.homepage

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductInfo
import app.share.ImageLoader

class ProductListAdapter() : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_product_grid) {

    /**
     * The Int argument is ignored; this constructor only delegates to the no-argument one, so both
     * build the same adapter.
     */
    constructor(i: Int) : this()

    override fun convert(helper: BaseViewHolder?, item: ProductInfo?) {
        ImageLoader.loadImage(mContext, item?.src, helper?.getView<ImageView>(R.id.itemHot_Image))
        helper?.setText(R.id.itemPName, item?.name)
        helper?.setText(R.id.itemPPrice, item?.price)
    }
}
