/*
 * Binds each tracking record to one row of a vertical timeline, setting its text and time. It
 * picks the dot, the text color and the connector lines from the row's place in the list. The
 * first row gets a yellow dot and main text color, and later rows get a blue dot and grey text.
 * The up and down connector views are switched so that lines join neighbouring dots but never run
 * past either end.
 */
package com.quavonex.shopping.module.order.management.logistics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Logistical

class LogisticsInfoAdapter : BaseQuickAdapter<Logistical, BaseViewHolder>(R.layout.item_logistics_info, null) {

    override fun convert(helper: BaseViewHolder?, item:Logistical?) {
        helper?.setText(R.id.tv_logistics_info_record, item?.context)
        helper?.setText(R.id.tv_logistics_info_time, item?.ftime)

        // A single record has no neighbours, so both connectors are hidden.
        if (mData.size == 1){
            helper?.setImageResource(R.id.img_logistics_info_dot,R.drawable.shape_logistics_yellow_dot)
            helper?.setTextColor(R.id.tv_logistics_info_record,mContext.resources.getColor(R.color.main_text))
            helper?.setTextColor(R.id.tv_logistics_info_time,mContext.resources.getColor(R.color.main_text))
            helper?.setVisible(R.id.view_logistics_info_down,false)
            helper?.setVisible(R.id.view_logistics_info_up,false)
        }
        else{
            // With three records, position 0 takes the first branch, 2 equals itemCount - 1 and
            // takes the last, and 1 falls to the middle branch with both lines.
            val position = helper?.layoutPosition
            if (position==0){
                helper?.setImageResource(R.id.img_logistics_info_dot,R.drawable.shape_logistics_yellow_dot)
                helper?.setTextColor(R.id.tv_logistics_info_record,mContext.resources.getColor(R.color.main_text))
                helper?.setTextColor(R.id.tv_logistics_info_time,mContext.resources.getColor(R.color.main_text))
                helper?.setVisible(R.id.view_logistics_info_down,true)
                helper?.setVisible(R.id.view_logistics_info_up,false)
            }
            else if (position==(itemCount-1)){
                helper?.setImageResource(R.id.img_logistics_info_dot,R.drawable.shape_logistics_blue_dot)
                helper?.setTextColor(R.id.tv_logistics_info_record,mContext.resources.getColor(R.color.color_999999))
                helper?.setTextColor(R.id.tv_logistics_info_time,mContext.resources.getColor(R.color.color_999999))
                helper?.setVisible(R.id.view_logistics_info_down,false)
                helper?.setVisible(R.id.view_logistics_info_up,true)
            }
            else{
                helper?.setVisible(R.id.view_logistics_info_down,true)
                helper?.setVisible(R.id.view_logistics_info_up,true)
                helper?.setImageResource(R.id.img_logistics_info_dot,R.drawable.shape_logistics_blue_dot)
                helper?.setTextColor(R.id.tv_logistics_info_record,mContext.resources.getColor(R.color.color_999999))
                helper?.setTextColor(R.id.tv_logistics_info_time,mContext.resources.getColor(R.color.color_999999))
            }
        }

    }
}
