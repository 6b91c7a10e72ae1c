/*
 * Binds each CartProduct in the order-submit list to an item_cart_goods row. The row shows the
 * image, the name, a text built from the product's option name:value pairs, the price with its
 * first character shrunk, the quantity and a tax line.
 */
package com.quavonex.shopping.module.order.submit

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import app.prefs.AppPreferences
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.CartProduct

class OrderSubmitGoodsAdapter :
    BaseQuickAdapter<CartProduct, BaseViewHolder>(R.layout.item_cart_goods, null) {
    override fun convert(helper: BaseViewHolder?, item: CartProduct?) {
        val goodsImage = helper?.getView<ImageView>(R.id.img_goods)
        ImageLoader.loadImage(mContext, item?.image, goodsImage)
        helper?.setText(R.id.tv_goods_name, item?.name)
        var optionTxt = ""
        // item and its option list must be non-null here, or the !! throws; an empty option list
        // leaves the option text empty.
        for (i in item?.option?.indices!!) {
            if (i != 0) {
                optionTxt += ""
            }
            // Each option appends "name:value" with no separator, e.g. Color/Red then Size/M gives
            // "Color:RedSize:M".
            optionTxt += item.option!![i].name + ":" + item.option!![i].value
        }
        helper?.setText(R.id.tv_goods_option, optionTxt)

        val tvPrice = SpannableString("${item?.price}")
        // Only the first character is drawn at 70% size; for a price of "12.50" just the "1" is
        // reduced.
        tvPrice.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        helper?.setText(R.id.tv_goods_price, tvPrice)

        helper?.setText(R.id.tv_goods_quantity, "${item?.quantity}")
        // The tax text is AppPreferences.formatTax applied to the product tax and quantity,
        // inserted into the tax_num_pcs string.
        helper?.setText(
            R.id.tv_tax,
            mContext.getString(
                R.string.tax_num_pcs, AppPreferences.formatTax(item?.productTax, item?.quantity)
            )
        )
    }
}
