/*
 * Binds CouponDetailInfo items to coupon list rows and styles each row by the tab name the adapter
 * was built with. The tab string is compared with the three coupon string resources on every bind,
 * so state-specific styling only happens when it equals one of them; otherwise only the shared
 * text fields are set. Only the unused tab registers the use button for child clicks, which reach
 * the listener the fragment installs. A row click is forwarded to the item click listener.
 */
package com.quavonex.shopping.module.mine.coupon

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.net.result.CouponDetailInfo
import com.quavonex.shopping.R

class CouponSelectAdapter(private var tab: String): BaseQuickAdapter<CouponDetailInfo, BaseViewHolder>(R.layout.item_coupon_select, null) {
    override  fun convert(helper: BaseViewHolder?, item: CouponDetailInfo?) {
        // Unused tab: hides the checkbox, the used marker and the logo, shows the use button on a
        // yellow background, and makes that button clickable.
        if (tab == mContext.getString(R.string.coupon_unused)){
            helper?.setGone(R.id.coupon_checkbox_item,false)
            helper?.setGone(R.id.coupon_item_used,false)
            helper?.setGone(R.id.coupon_btn_use,true)
            helper?.setBackgroundRes(R.id.ll_coupon_select_color, R.mipmap.yellow_bg_left_c)
            helper?.setGone(R.id.iv_coupon_select_logo,false)
            helper?.addOnClickListener(R.id.coupon_btn_use)
        }else if (tab == mContext.getString(R.string.coupon_used)) {
            helper?.setGone(R.id.coupon_checkbox_item,false)
            helper?.setGone(R.id.coupon_item_used,false)
            helper?.setGone(R.id.coupon_btn_use,false)
            helper?.setBackgroundRes(R.id.ll_coupon_select_color, R.mipmap.gray_bg_left_c)
            helper?.setVisible(R.id.iv_coupon_select_logo,true)
            helper?.setBackgroundRes(R.id.iv_coupon_select_logo,R.mipmap.used_logo)
        } else if (tab == mContext.getString(R.string.coupon_expired)) {
            helper?.setGone(R.id.coupon_checkbox_item,false)
            helper?.setGone(R.id.coupon_item_used,false)
            helper?.setGone(R.id.coupon_btn_use,false)
            helper?.setBackgroundRes(R.id.ll_coupon_select_color, R.mipmap.gray_bg_left_c)
            helper?.setVisible(R.id.iv_coupon_select_logo,true)
            helper?.setBackgroundRes(R.id.iv_coupon_select_logo,R.mipmap.expired_logo)
        }
        // The currency sign is prepended, and the span shrinks only the first character to half
        // size, so a discount of 10 renders as "¥10" with a small "¥".
        val discount = SpannableString("¥" + item?.discount)
        discount.setSpan(
            RelativeSizeSpan(0.5f), 0, 1, 0)

        helper?.setText(R.id.coupon_item_name, item?.name)
        helper?.setText(R.id.coupon_item_discount, discount)
        helper?.setText(R.id.coupon_item_matter, item?.totalMessage)//满减说明
        helper?.setText(R.id.coupon_item_time, item?.timeMessage)
        // A null or empty content hides the content view entirely instead of leaving a blank line.
        if (item?.content == null||TextUtils.isEmpty(item!!.content)){
            helper?.setGone(R.id.coupon_item_content,false)
        }else{
            helper?.setVisible(R.id.coupon_item_content,true)
            // Long descriptions are cut to 25 characters
            if (item!!.content!!.length>25){
                helper?.setText(R.id.coupon_item_content, item.content?.substring(0,25) + "...")
            }else {
                helper?.setText(R.id.coupon_item_content, item?.content)
            }
        }
        // Text colors are set again on every bind because row views are recycled across items.
        if (tab == mContext.getString(R.string.coupon_used)||tab == mContext.getString(R.string.coupon_expired)) {
            helper?.setTextColor(R.id.coupon_item_discount, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(R.id.coupon_item_name, ContextCompat.getColor(mContext, R.color.gray_4c))
            helper?.setTextColor(R.id.coupon_item_matter, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(R.id.coupon_item_time, ContextCompat.getColor(mContext, R.color.gray))
        }else if(tab == mContext.getString(R.string.coupon_unused)) {
            helper?.setTextColor(R.id.coupon_item_discount, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(R.id.coupon_item_name, ContextCompat.getColor(mContext, R.color.gray_4c))
            helper?.setTextColor(R.id.coupon_item_matter, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(R.id.coupon_item_time, ContextCompat.getColor(mContext, R.color.gray))
        }
    }
    override  fun setOnItemClick(v: View?, position: Int) {
        // The click goes to onItemClickListener first; then, on the unused tab only, every row is
        // rebound through notifyDataSetChanged.
        onItemClickListener.onItemClick(this, v, position);
        if (tab == mContext.getString(R.string.coupon_unused)) {
            val listIndex = position
            notifyDataSetChanged()
        }

    }
}
