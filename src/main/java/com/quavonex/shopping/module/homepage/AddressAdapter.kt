/*
 * Binds one row of an address picker list by writing the item's name into a single text view,
 * whatever level of the address tree the item comes from.
 */
package com.quavonex.shopping.module.homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.address.edit.JsonBean

class AddressAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_pop_address) {
    /**
     * T is unbounded, so the when picks a branch by runtime type, and each branch reads name from
     * its own type; an item of any other type gets no text set by this method.
     */
    override fun convert(holder: BaseViewHolder?, t: T) {
        // The same list shows provinces, cities or districts
        when (t) {
            is JsonBean -> {
                holder?.setText(R.id.itemPopS_Tv, t.name)
            }
            is JsonBean.CityBean -> {
                holder?.setText(R.id.itemPopS_Tv, t.name)
            }
            is JsonBean.CityBean.District -> {
                holder?.setText(R.id.itemPopS_Tv, t.name)
            }
        }
    }
}
