/*
 * Binds each product to a cell: it loads the product image through ImageLoader, then writes the
 * product's name and its price into the cell's two text views.
 */
package com.quavonex.shopping.module.homepage.special

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductsN
import app.share.ImageLoader

class NewbieWelfareAdapter : BaseQuickAdapter<ProductsN, BaseViewHolder>(R.layout.item_newbie_welfare ,null) {


    override fun convert(helper: BaseViewHolder?, item: ProductsN?) {
        ImageLoader.loadImage(mContext,item?.image,helper?.getView<ImageView>(R.id.image))
        helper?.setText(R.id.tv_name,item?.name)
        // String concatenation turns a null item or price into the text null after the currency
        // sign.
        helper?.setText(R.id.tv_price,"\u00a5"+item?.price)
    }
}
