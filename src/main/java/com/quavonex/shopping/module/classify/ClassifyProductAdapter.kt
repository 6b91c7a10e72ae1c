/*
 * Binds ClassifyResult products into one of two layouts, with the view type chosen by
 * ClassifyItemTypeDelegate. In type 0 mode it sets per-column margins for a two-column grid. Every
 * bind also loads the image, shrinks the first character of the price and shows a sold-out overlay
 * when the quantity is "0".
 */
package com.quavonex.shopping.module.classify

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.classify.ui.ClassifyItemTypeDelegate
import app.share.ImageLoader
import app.prefs.AppPreferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ClassifyResult

class ClassifyProductAdapter :
    BaseQuickAdapter<ClassifyResult, BaseViewHolder>(0, null) {
    // 0表示所有商品中时，两列显示
    var type = 0
    /**
     * Layouts are registered for view types 0 and 1, and the delegate is given this adapter.
     */
    init {
        multiTypeDelegate = ClassifyItemTypeDelegate(this)
        multiTypeDelegate
            .registerItemType(0, R.layout.layout_classify_product_type_0_item)
            .registerItemType(1, R.layout.layout_classify_product_type_1_item)
    }

    override fun convert(helper: BaseViewHolder?, result: ClassifyResult?) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. New params are created on every bind, so a
        // recycled view never keeps margins from its previous position.
        val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        if (type == 0) {
            layoutParams.bottomMargin = AppPreferences.dp(10f)
            // Even positions are the left column: position 0 gets start 10dp and end 5dp, and
            // position 1 gets start 5dp and end 10dp. Two 5dp inner margins form a 10dp gap,
            // matching the outer edges. This assumes no header shifts the positions.
            if (helper!!.adapterPosition % 2 == 0) {
                layoutParams.marginStart = AppPreferences.dp(10f)
                layoutParams.marginEnd = AppPreferences.dp(5f)
            } else {
                layoutParams.marginStart = AppPreferences.dp(5f)
                layoutParams.marginEnd = AppPreferences.dp(10f)
            }
        } else {
            // In the other mode all margins, including the bottom one, are zero.
            layoutParams.marginStart = AppPreferences.dp(0f)
            layoutParams.marginEnd = AppPreferences.dp(0f)
        }
        helper?.getView<ConstraintLayout>(R.id.cl_all_root)?.layoutParams = layoutParams

        val image = helper?.getView<ImageView>(R.id.img_item_icon)
        ImageLoader.loadImage(mContext, result?.image, image)
        val spCash = SpannableString(result?.price)
        // The first character is drawn at 70% size, so the price must have at least one character
        // or setSpan throws.
        spCash.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        helper?.setText(R.id.tv_dollar, spCash)
        helper?.setText(R.id.tv_item_title, result?.name)

        val view = helper?.getView<View>(R.id.view_cover)
        val icon = helper?.getView<ImageView>(R.id.img_sell_out)
        // Quantity is compared as a string. Any other value, including null, hides both the cover
        // and the sold-out icon.
        if (result?.quantity == "0") {
            icon?.visibility = View.VISIBLE
            icon?.setImageResource(R.mipmap.sell_out)
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
            icon?.visibility = View.GONE
        }
    }
}
