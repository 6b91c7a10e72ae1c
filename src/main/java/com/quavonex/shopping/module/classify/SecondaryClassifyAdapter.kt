/*
 * Draws each Category2 as a chip in the same style as the primary chips, with the row at
 * selectedPosition filled and white. The no-argument constructor starts with position 0 selected.
 * The other constructor lets the popup pass the previous choice, where -1 means nothing is
 * selected.
 */
package com.quavonex.shopping.module.classify

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category2

class SecondaryClassifyAdapter :
    BaseQuickAdapter<Category2, BaseViewHolder> {
    var selectedPosition = 0
    constructor() : super(R.layout.adapter_secondary_classify, null)
    constructor(selectedPosition: Int) : super(R.layout.adapter_secondary_classify, null) {
        this.selectedPosition = selectedPosition
    }

    /**
     * The caller must refresh the list after changing selectedPosition, or the old highlight stays
     * drawn.
     */
    override fun convert(helper: BaseViewHolder?, category2: Category2?) {
        val tx_classify = helper?.getView<TextView>(R.id.tx_classify)
        // A position of -1 matches no row, so every chip gets the outline style.
        if (helper?.position == selectedPosition) {
            tx_classify?.setBackgroundResource(R.drawable.shape_corners_small_10dp_main)
            tx_classify?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            tx_classify?.setBackgroundResource(R.drawable.shape_corners_small_10dp_main_line)
            tx_classify?.setTextColor(ContextCompat.getColor(mContext, R.color.account_text_color_black))
        }
        tx_classify?.text = category2?.name
    }
}
