/*
 * Binds each Product to a grid cell, setting its name, image and price with the first character
 * drawn smaller. When quantity is "0", it also shows a tag and an overlay. Margins are set from
 * each item's position so that a two-column grid gets even spacing.
 */
package com.quavonex.shopping.module.homepage.brand

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Product
import app.share.ImageLoader
import app.prefs.AppPreferences

class BrandDetailAdapter : BaseQuickAdapter<Product, BaseViewHolder>(2131427491, null) {

    override fun convert(
        helper: BaseViewHolder?,
        item: Product?
    ) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Two columns: the outer side of each item gets the wider margin
        if (helper?.adapterPosition!! % 2 == 0){
            params.marginStart = AppPreferences.dp(10f)
            params.marginEnd = AppPreferences.dp(5f)
        }else{
            params.marginStart = AppPreferences.dp(5f)
            params.marginEnd = AppPreferences.dp(10f)
        }
        params.bottomMargin = AppPreferences.dp(10f)
        helper.itemView.layoutParams = params
        helper.setText(R.id.tv, item?.name)
        ImageLoader.loadImage(mContext, item?.image, helper.getView<ImageView>(R.id.iv))
        // Shrink the first character (currency sign)
        val price = SpannableString(item?.price)
        // The span covers index 0 up to 1 and draws that character at 70% size, so price must have
        // at least one character.
        price.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        helper.setText(R.id.tv_price, price)
        val container = helper.getView<View>(R.id.container)
        val ivStatus = helper.getView<ImageView>(R.id.iv_tag)
        // Out of stock: show the tag and the overlay
        if (item?.quantity == "0") {
            ivStatus?.setImageResource(2131558664)
            ivStatus?.visibility = View.VISIBLE
            container?.visibility = View.VISIBLE
        } else {
            container?.visibility = View.GONE
            ivStatus?.visibility = View.GONE
        }
    }
}
