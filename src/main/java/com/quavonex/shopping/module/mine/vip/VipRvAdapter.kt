/*
 * Binds each VipQy to an item_vip_buy row, putting its image into iv_vip_renewal and its text into
 * tv_vip_renewal. The adapter starts with no data until setNewData supplies the list.
 */
package com.quavonex.shopping.module.mine.vip

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

class VipRvAdapter(context: Context) : BaseQuickAdapter<VipQy, BaseViewHolder>(R.layout.item_vip_buy, null) {

    override fun convert(helper: BaseViewHolder?, item: VipQy?) {
        helper?.setImageResource(R.id.iv_vip_renewal, item?.img!!)
        helper?.setText(R.id.tv_vip_renewal, item?.txt!!)
    }

}
