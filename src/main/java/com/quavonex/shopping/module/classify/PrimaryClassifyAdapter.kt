/*
 * Draws each primary Category1 as a text chip. The chip at selectedPosition gets a filled
 * background and white text, and every other chip gets an outline and dark text. selectedPosition
 * is mutable, so after changing it the caller must refresh the list to restyle the chips, as the
 * popup does.
 */
package com.quavonex.shopping.module.classify

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category1

class PrimaryClassifyAdapter(var selectedPosition: Int) :
    BaseQuickAdapter<Category1, BaseViewHolder>(R.layout.adapter_secondary_classify, null) {
    override fun convert(helper: BaseViewHolder?, category1: Category1?) {
        val tx_classify = helper?.getView<TextView>(R.id.tx_classify)
        // A selectedPosition of -1 matches no row, so every chip is drawn unselected.
        if (helper?.position == selectedPosition) {
            tx_classify?.setBackgroundResource(R.drawable.shape_corners_small_10dp_main)
            tx_classify?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            tx_classify?.setBackgroundResource(R.drawable.shape_corners_small_10dp_main_line)
            tx_classify?.setTextColor(ContextCompat.getColor(mContext, R.color.account_text_color_black))
        }
        tx_classify?.text = category1?.name
    }
}
