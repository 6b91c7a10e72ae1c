/*
 * Binds one ProductDetail per row of item_product. Each row gets the image, name, option names,
 * price, quantity and a tax line. The tax line shows only when total_product_tax is not zero.
 * Every bind also resets the price and title styling, so a reused row never keeps another row's
 * look.
 */
package com.quavonex.shopping.module.order.list

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductDetail
import java.math.BigDecimal

class ProductListAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.item_product) {
    override fun convert(helper: BaseViewHolder?, item: ProductDetail?) {
        ImageLoader.loadImage(mContext, item?.image, helper?.getView(R.id.iv_goods_image))
        helper?.setText(R.id.tv_goods_title, item?.name)

        var options = ""
        // The !! throws if the item or its option_value_name is null. Otherwise the option names
        // are appended in list order into one string.
        for ((index, option) in item?.option_value_name?.withIndex()!!) {
            if (index != 0) {
                options += ""
            }
            options += option
        }
        helper?.setText(R.id.tv_goods_options, options)
        // Size, typeface and colour are set on every bind because recycled holders would otherwise
        // keep whatever was applied before.
        helper?.getView<TextView>(R.id.tv_goods_price)?.textSize = 15f
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = Typeface.DEFAULT
        helper?.setTextColor(
            R.id.tv_goods_price,
            ContextCompat.getColor(mContext, R.color.commonNomalTextColor)
        )
        helper?.setTextColor(R.id.tv_goods_title, Color.parseColor("#333333"))

        // Prefixing with "" turns the values into text; a null price or quantity shows as "null".
        helper?.setText(R.id.tv_goods_price, "" + item?.price)
        helper?.setText(R.id.tv_goods_count, "" + item?.quantity)

        helper?.setText(R.id.tv_goods_vat, mContext.getString(R.string.tax_num_pcs, item?.total_product_tax))
        // compareTo ignores scale, so "0.00" hides the line just like "0". A value that is not a
        // number makes the BigDecimal constructor throw.
        helper?.setVisible(
            R.id.tv_goods_vat,
            BigDecimal("0").compareTo(BigDecimal(item?.total_product_tax)) != 0
        )
    }
}
