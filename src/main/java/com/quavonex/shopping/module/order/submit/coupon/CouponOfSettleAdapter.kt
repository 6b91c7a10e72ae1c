/*
 * Binds CouponDetailInfo items in a settlement coupon list and styles each row by the tab title it
 * was created with. That title is compared with the localized available and invalid strings.
 * Available rows show a selection circle that reflects item.selected. Invalid rows show an invalid
 * marker and the error reason. Name, discount, order text and validity text are set in every case.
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
 * Passes layout id 0 to the base adapter; the public constructor below additionally sets
 * couponStatus.
 */
class CouponOfSettleAdapter protected constructor() :
    BaseQuickAdapter<CouponDetailInfo, BaseViewHolder>(0) {
     /**
      * If null, or equal to neither title, convert skips both styling branches and sets only the
      * shared texts.
      */
     var couponStatus : String?= null

    /** The tab's title, which convert compares with the usable and invalid titles. */
    constructor(couponStatus: String) : this() {
        this.couponStatus = couponStatus
    }

    override fun convert(helper: BaseViewHolder?, item: CouponDetailInfo?) {
        // The match is exact text against getString, so the caller must pass the same localized
        // string.
        if(couponStatus == mContext.getString(R.string.avalialbe)) {
            helper?.setTextColor(
                R.id.desc,
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            helper?.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_DCC69A))

            helper?.setTextColor(R.id.order_name, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(
                R.id.valid_time,
                ContextCompat.getColor(mContext, R.color.color_bebebe)
            )
            // In this holder, setGone(id, true) shows a view and false sets it to GONE, so only
            // the selection circle is visible here.
            helper?.setGone(R.id.coupon_selected, true)
            helper?.setGone(R.id.error_msg, false)
            helper?.setGone(R.id.invalid_img, false)
            helper?.setBackgroundRes(R.id.bg, R.drawable.order_coupon_avaliable_bg)
            // item and its selected flag must be non-null here, or the !! throws.
            if (item?.selected!!) {
                helper?.setImageResource(R.id.coupon_selected, R.drawable.ic_circle_selected)
            } else {
                helper?.setImageResource(R.id.coupon_selected, R.drawable.ic_circel_unselected)
            }
        } else if (couponStatus == mContext.getString(R.string.invalid)) {
            helper?.setTextColor(
                R.id.desc,
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            helper?.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_DCC69A))

            helper?.setTextColor(R.id.order_name, ContextCompat.getColor(mContext, R.color.white))
            helper?.setTextColor(
                R.id.valid_time,
                ContextCompat.getColor(mContext, R.color.color_bebebe)
            )
            helper?.setGone(R.id.invalid_img, true)
            helper?.setGone(R.id.coupon_selected, false)
            helper?.setGone(R.id.error_msg, false)
            helper?.setBackgroundRes(
                R.id.bg,
                R.drawable.order_coupon_unavaliable_bg
            )
            helper?.setText(R.id.error_reason, item?.errorMessage)
        }

        // The discount is prefixed with "¥", and that sign is drawn at half size, e.g. a discount
        // of 10 gives "¥10" with a small "¥".
        var tvPrice = SpannableString(StringBuilder().append('\u00A5').append(item?.discount).toString())
        tvPrice.setSpan(RelativeSizeSpan(0.5f), 0, 1, 0)
        helper?.setText(R.id.name, item?.name)
        helper?.setText(R.id.desc,tvPrice)
        helper?.setText(R.id.order_name, item?.totalMessage)
        helper?.setText(R.id.valid_time, item?.timeMessage)
    }
}
