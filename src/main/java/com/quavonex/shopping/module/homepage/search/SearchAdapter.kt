/*
 * Binds each SearchResult to a grid cell: sets its margins by column, loads the product image,
 * fills in price and name, and marks unavailable items with an icon and an overlay. Margins
 * alternate with the adapter position. In the two-column grid SearchActivity uses, even positions
 * (left column) get 10dp outside and 5dp inside, and odd positions get the mirror, giving 10dp at
 * both edges and 5+5=10dp between the columns.
 */
package com.quavonex.shopping.module.homepage.search

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.SearchResult
import app.prefs.AppPreferences
import app.share.ImageLoader

class SearchAdapter(layoutResId: Int) :
    BaseQuickAdapter<SearchResult, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder?, item: SearchResult?) {
        // A fresh LayoutParams on every bind, since a recycled cell may land in the other column.
        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = AppPreferences.dp2px(10f)
        // helper must not be null, as !! throws. For example, position 4 gets start 10dp and end
        // 5dp, while position 5 gets start 5dp and end 10dp.
        if (helper?.adapterPosition!! % 2 == 0) {
            params.marginStart = AppPreferences.dp2px(10f)
            params.marginEnd = AppPreferences.dp2px(5f)
        } else {
            params.marginStart = AppPreferences.dp2px(5f)
            params.marginEnd = AppPreferences.dp2px(10f)
        }
        helper?.getView<ConstraintLayout>(R.id.cl_search)?.layoutParams = params
        ImageLoader.loadImage(mContext,item?.image,helper?.getView<ImageView>(R.id.iv_product_search))
        helper?.setText(R.id.tv_item_price, item?.price)
        helper?.setText(R.id.tv_tittle_pro, item?.name)

        // 处理售罄状态
        val ivStatus = helper?.getView<ImageView>(R.id.iv_product_status)
        val viewSoldout = helper?.getView<View>(R.id.view_soldout)  // 获取遮罩

        when {
            // 库存为0：显示"售罄"图标 + 遮罩层
            item?.quantity == "0" -> {
                ivStatus?.visibility = View.VISIBLE
                ivStatus?.setImageResource(R.mipmap.icon_sell_out)  // 售罄图标
                viewSoldout?.visibility = View.VISIBLE               // 显示遮罩
            }
            // 状态为0：显示对应图标 + 遮罩层
            item?.status == "0" -> {
                ivStatus?.visibility = View.VISIBLE
                ivStatus?.setImageResource(R.mipmap.icon_agent_sell_out)
                viewSoldout?.visibility = View.VISIBLE               // 显示遮罩
            }
            // 正常状态：隐藏图标 + 隐藏遮罩
            else -> {
                ivStatus?.visibility = View.GONE
                viewSoldout?.visibility = View.GONE
            }
        }
    }
}
