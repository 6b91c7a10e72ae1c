/*
 * Renders the left category column. The selected row is bold, black and shows an indicator. The
 * rows directly above and below it get their own "pre" and "next" backgrounds, and all other rows
 * a normal background. A click forwards to the registered listener, then moves the selection and
 * redraws every row so those neighbour styles follow the selection.
 */
package com.quavonex.shopping.module.classify

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category1

class RvLeftAdapter : BaseQuickAdapter<Category1, BaseViewHolder>(R.layout.item_rv_classify_left, null) {

    /**
     * Starts at 0, so the first category is highlighted before any click.
     */
    var selectedPosition = 0
    override fun convert(helper: BaseViewHolder?, category1: Category1?) {
        val classifyText = helper!!.getView<TextView>(R.id.tv_item_classify)
        val backgroundView = helper!!.getView<RelativeLayout>(R.id.rl_item_root)
        // Each branch sets the text color, background, indicator and bold flag, because recycled
        // rows keep whatever style they had before.
        val paint = classifyText.paint
        // With selectedPosition 3, row 3 is selected, row 4 gets the next style, row 2 the pre
        // style, and the rest normal. At 0 there is no row -1, so only the next style appears.
        if (helper.adapterPosition == selectedPosition) {
            classifyText.setTextColor(ContextCompat.getColor(mContext, com.mr.sdk.R.color.black))
            backgroundView?.setBackgroundResource(R.drawable.adapter_classify_left_selected_bg)
            helper.setVisible(R.id.view_indicator, true)
            paint.setFakeBoldText(true)
        } else if (helper.adapterPosition == selectedPosition + 1) {
            classifyText.setTextColor(ContextCompat.getColor(mContext, R.color.classify_text_color))
            backgroundView?.setBackgroundResource(R.drawable.adapter_classify_left_next_bg)
            helper.setVisible(R.id.view_indicator, false)
            paint.setFakeBoldText(false)
        } else if (helper.adapterPosition == selectedPosition - 1) {
            classifyText.setTextColor(ContextCompat.getColor(mContext, R.color.classify_text_color))
            backgroundView?.setBackgroundResource(R.drawable.adapter_classify_left_pre_bg)
            helper.setVisible(R.id.view_indicator, false)
            paint.setFakeBoldText(false)
        } else {
            classifyText.setTextColor(ContextCompat.getColor(mContext, R.color.classify_text_color))
            backgroundView?.setBackgroundResource(R.drawable.adapter_classify_left_normal_bg)
            helper.setVisible(R.id.view_indicator, false)
            paint.setFakeBoldText(false)
        }
        classifyText.text = category1?.name
    }

    /**
     * The listener runs before selectedPosition changes, so it still sees the old selection. A
     * listener must be registered before the first click, as the fragment does in initView.
     */
    override fun setOnItemClick(v: View, position: Int) {
        onItemClickListener.onItemClick(this@RvLeftAdapter, v, position)
        selectedPosition = position
        notifyDataSetChanged()
    }
}
