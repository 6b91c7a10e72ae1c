/*
 * Sizes each brand category cell so that five fit across the screen, then loads its image and
 * shows its name. The width comes from the two helpers below. Each helper returns 0 when no
 * context is given.
 */
package com.quavonex.shopping.module.homepage

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category1
import app.share.ImageLoader

class BrandAdapter(): BaseQuickAdapter<Category1,BaseViewHolder>(R.layout.item_brand_list) {

    override fun convert(helper: BaseViewHolder?, item: Category1?) {
        val relativeLayout = helper?.getView<RelativeLayout>(R.id.itemBrand_Layout)
        // Five items across the screen width, less the side margins
        val layoutParams = RelativeLayout.LayoutParams((getScreenWidth(mContext) - dp2px(mContext, 26f)) / 5, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The holder is nullable, but the layout is force-unwrapped here, so a null holder or view
        // throws instead of being skipped.
        relativeLayout!!.layoutParams = layoutParams
        val di = helper?.getView<ImageView>(R.id.itemBrand_Di)
        ImageLoader.loadImage(mContext, item?.image_app, di)
        helper?.getView<TextView>(R.id.itemBrand_Tv)?.text = item?.name
    }

    fun getScreenWidth(context: Context?): Int {
        return context?.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * The added 0.5 rounds to the nearest pixel. For example, at density 2.0, 26 dp gives (52 +
     * 0.5).toInt() = 52 px. On a 1080 px screen, each cell is then (1080 - 52) / 5 = 205 px,
     * because integer division drops the remainder.
     */
    fun dp2px(context: Context?, dp: Float): Int {
        return if (context == null) {
            0
        } else {
            val scale = context.resources.displayMetrics.density
            (dp * scale + 0.5f).toInt()
        }
    }
}
