/*
 * Binds one EvaluateListResult to each row of item_evaluate_list, filling in the image, the name,
 * the joined option values and an evaluate button. The button's visibility and label depend on the
 * row's evaluate_status. The tab title passed in sets a first visibility, which the status check
 * may then override. Button clicks go to EvaluateItemClickListener, which receives this adapter
 * and the holder, and a tag click listener can be stored for callers to read.
 */
package com.quavonex.shopping.module.order.evaluate.list

import android.widget.ImageView
import app.share.ImageLoader
import app.listener.OnItemTagClickListener as ItemTagClickListener
import app.evaluate.list.EvaluateItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.EvaluateListResult

class EvaluateListAdapter(val tab: String) :
    BaseQuickAdapter<EvaluateListResult, BaseViewHolder>(R.layout.item_evaluate_list, null) {
    override fun convert(helper: BaseViewHolder?, item: EvaluateListResult?) {

        //判断是否有评价按钮
        if (tab == mContext.resources.getString(R.string.evaluate_before)) {
            // The tab check runs first, but statuses 0, 1 and 2 override it below, so it decides
            // visibility only for other status values.
            helper?.setVisible(R.id.tv_item_evaluate, true)
        } else if (tab == mContext.resources.getString(R.string.evaluate_after)) {
            helper?.setVisible(R.id.tv_item_evaluate, false)
        }

        //填充数据
        //主图
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.iv_item_evaluate_goods))
        //商品名称
        helper?.setText(R.id.tv_item_evaluate_goods_name, item?.name)
        //商品配置信息
        val optionValueName = item?.option_value_name
        // Option values are joined with no separator, so ["Red", "XL"] becomes "RedXL".
        var optionValueStr = ""
        optionValueName!!.forEach {
            optionValueStr += it
        }
        helper?.setText(R.id.tv_item_evaluate_config, optionValueStr)

        //评价按钮状态依赖评价状态
        if (item?.evaluate_status == "1") {
            // Status "1" shows the button with evaluate_list_do, "0" shows it with
            // evaluate_list_have, and "2" hides it; any other value keeps the tab-based visibility
            // set above.
            helper?.setVisible(R.id.tv_item_evaluate, true)
            helper?.setText(R.id.tv_item_evaluate, mContext.getString(R.string.evaluate_list_do))
        } else if (item?.evaluate_status == "0") {
            helper?.setVisible(R.id.tv_item_evaluate, true)
            helper?.setText(R.id.tv_item_evaluate, mContext.getString(R.string.evaluate_list_have))
        } else if (item?.evaluate_status == "2") {
            helper?.setVisible(R.id.tv_item_evaluate, false)
        }

        //评价按钮监听
        helper?.setOnClickListener(R.id.tv_item_evaluate, EvaluateItemClickListener(this, helper))
    }

    /**
     * Readable from outside, but set only through setOnItemTagClickListener.
     */
    var onItemTagClickListener: ItemTagClickListener? = null
        private set

    fun setOnItemTagClickListener(onItemTagClickListener: ItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener
    }

}
