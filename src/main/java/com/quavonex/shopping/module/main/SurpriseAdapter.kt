/*
 * Binds each HomeCouponItem into a coupon row: the discount, the name, and a validity text built
 * as "X - Y" from date_start X and date_end Y.
 */
package com.quavonex.shopping.module.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.HomeCouponItem

class SurpriseAdapter : BaseQuickAdapter<HomeCouponItem, BaseViewHolder> (R.layout.view_home_surprise_discout_item, null) {
    override fun convert(helper: BaseViewHolder?, item: HomeCouponItem?) {
        helper?.setText(R.id.tv_doller_left, item?.discount)
        helper?.setText(R.id.tv_voucher_right_top, item?.name)
        helper?.setText(R.id.tv_discount_time, item?.let { "${it.date_start} - ${it.date_end}" })
    }

}
