/*
 * Binds CouponDetailInfo items for the coupon picker, one adapter instance per list. The
 * selectable flag chooses both the row layout and the binding branch. Usable rows show a selection
 * circle from item.selected, and disabled rows are greyed and show the invalid reason.
 */
package com.quavonex.shopping.module.order.submit.coupon

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.net.result.CouponDetailInfo
import com.mr.sdk.R

/**
 * The same flag picks the usable or disabled layout here and the branch in convert, so the two
 * stay consistent.
 */
class SelectCouponAdapter(selectable:Boolean) : BaseQuickAdapter<CouponDetailInfo, BaseViewHolder>(if (selectable) R.layout.layout_coupon_usable_item else
    R.layout.layout_coupon_disable_item,null) {


    var selectable:Boolean? = null

    init {
        this.selectable = selectable
    }

    override fun convert(helper: BaseViewHolder?, item: CouponDetailInfo?) {
        // The invalid tag is hidden on every row, whichever layout is used.
        helper?.setGone(R.id.invalid_tag, false)
        var tvPrice = SpannableString(StringBuilder().append('\u00A5').append(item?.discount).toString())
        // Only the "¥" prefix is drawn at 70% size, e.g. "¥5" shows a reduced "¥" before a
        // full-size "5".
        tvPrice.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        helper?.setText(R.id.couponAmount,tvPrice)
        helper?.setText(R.id.couponName,item?.name)
        helper?.setText(R.id.time,item?.timeMessage)
        helper?.setText(R.id.couponDesc,item?.totalMessage)
        // selectable is set in init from a non-null parameter, so this !! cannot throw.
        if (!selectable!!) {
            helper?.setTextColor(R.id.couponAmount, ContextCompat.getColor(mContext, R.color.color_bebebe))
            helper?.setTextColor(R.id.couponDesc, ContextCompat.getColor(mContext, R.color.color_bebebe))
            helper?.setText(R.id.invalid_reason, "${item?.errorMessage}")
        } else {
            // item and its selected flag must be non-null here, or the !! throws.
            if (item?.selected!!) {
                helper?.setImageResource(R.id.coupon_selected, R.drawable.ic_circle_selected)
            } else {
                helper?.setImageResource(R.id.coupon_selected, R.drawable.ic_circel_unselected)
            }
            helper?.setVisible(R.id.coupon_selected,true)
        }
    }


}
