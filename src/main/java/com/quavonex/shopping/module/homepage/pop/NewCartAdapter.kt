/*
 * Binds each coupon to a row showing the discount price with a shrunken currency sign, the name,
 * time and total text, a vertical action label, and a description capped at 25 characters. The
 * label's text, selected state and background depend on the saved login flag and on the coupon's
 * count.
 */
package com.quavonex.shopping.module.homepage.pop

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductCouponX
import app.prefs.AppPreferences

class NewCartAdapter : BaseQuickAdapter<ProductCouponX, BaseViewHolder>(
    R.layout.item_coupon, null
) {

    override fun convert(helper: BaseViewHolder?, item: ProductCouponX?) {

        val priceSpan = SpannableString("¥" + item?.discount)
        // The span covers only index 0, so just the "¥" is drawn at 70% size; for a discount of 5
        // the text is "¥5" with a smaller sign, and a null discount gives "¥null".
        priceSpan.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        helper?.setText(R.id.tv_coupon_price, priceSpan)

        helper?.setText(R.id.tv_coupon_name, item?.name)
        helper?.setText(com.mr.sdk.R.id.time, item?.timeMessage)


        helper?.setText(R.id.tv_coupon_many, item?.totalMessage)

        // A logged-out user always sees the claim label, whatever the coupon's count.
        if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
            //未登录 领取
            helper?.setText(R.id.tv_to_use, "领\n取")
            helper?.getView<TextView>(R.id.tv_to_use)?.isSelected = true
            helper?.setBackgroundRes(2131231197, R.drawable.shape_coupon_grid)
        } else {
            // A count above zero shows the use label, while zero or less falls back to the claim
            // label; the !! throws if the item is null.
            if (item?.count!! > 0) {
                helper?.setText(R.id.tv_to_use, "去\n使\n用")
                helper?.getView<TextView>(R.id.tv_to_use)?.isSelected = false
                helper?.setBackgroundRes(
                    2131231197,
                    R.drawable.shape_coupon_grid_used
                )
            } else {
                helper?.setText(R.id.tv_to_use, "领\n取")
                helper?.getView<TextView>(R.id.tv_to_use)?.isSelected = true
                helper?.setBackgroundRes(2131231197, R.drawable.shape_coupon_grid)

            }
        }
        // Taps on the label's box (tv_get, which holds tv_to_use) reach the item-child click
        // listener set on the adapter, which answers that id.
        helper?.addOnClickListener(R.id.tv_get)


        // Null or empty content hides the description view entirely rather than leaving a blank
        // gap.
        if (item?.content == null || TextUtils.isEmpty(item.content)) {
            helper?.setGone(com.mr.sdk.R.id.content, false)
        } else {
            helper?.setVisible(com.mr.sdk.R.id.content, true)
            // A 30-character description shows its first 25 characters plus "...", which makes 28
            // in all; 25 or fewer are shown whole.
            if (item.content!!.length > 25) {
                helper?.setText(com.mr.sdk.R.id.content, item.content!!.substring(0,25) + "...")
            } else {
                helper?.setText(com.mr.sdk.R.id.content, item.content)
            }
        }
    }
}
