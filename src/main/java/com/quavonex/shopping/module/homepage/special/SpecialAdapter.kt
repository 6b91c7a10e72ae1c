/*
 * Binds each product to a cell of a two-column grid. It sets the side margins by column, fills in
 * the name, cover and price, and overlays a sold-out image and a mask when the product's quantity
 * is zero.
 */
package com.quavonex.shopping.module.homepage.special

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Product
import app.prefs.AppPreferences
import app.share.ImageLoader

class SpecialAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_spe_product,null) {

    override fun convert(helper: BaseViewHolder?, item: Product?) {
        var container_spe_product = helper?.getView<ConstraintLayout>(R.id.container_spe_product)
        // A new LayoutParams is made on every bind, so a recycled cell never keeps the margins of
        // its previous position. For example, position 3 is odd, giving a 5dp left margin and a
        // 10dp right margin.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Even positions sit in the left column, odd ones in the right
        if (helper?.adapterPosition!! % 2 == 0) {
            params.leftMargin = AppPreferences.dp2px(10.0f)
            params.rightMargin = AppPreferences.dp2px(5.0f)
        } else {
            params.rightMargin = AppPreferences.dp2px(10.0f)
            params.leftMargin = AppPreferences.dp2px(5.0f)
        }
        params.bottomMargin = AppPreferences.dp2px(10.0f)
        container_spe_product?.layoutParams = params
        helper?.setText(R.id.tv_name,item?.name)
        ImageLoader.loadImage(mContext,item?.image,helper?.getView(R.id.iv_cover))
        helper?.setText(R.id.tv_rmb,item?.price)

        var layout_mask = helper?.getView<View>(R.id.layout_mask)
        val textView = helper?.getView<ImageView>(R.id.imageV)
        // Quantity is compared as the string "0". The else branch hides both views again because
        // cells are reused from other items.
        if (item?.quantity == "0") {
            textView?.visibility = View.VISIBLE
            textView?.setImageResource(R.mipmap.is_sold_out)
            layout_mask?.visibility = View.VISIBLE
        } else {
            layout_mask?.visibility = View.GONE
            textView?.visibility = View.GONE
        }
    }

}
