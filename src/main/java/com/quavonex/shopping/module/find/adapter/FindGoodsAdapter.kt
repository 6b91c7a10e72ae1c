/*
 * Multi-type adapter for DiscoverItem rows that picks a branch by the view holder's item view
 * type. It compares that type against the three type values DiscoverItem provides.
 */
package com.quavonex.shopping.module.find.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import app.find.model.DiscoverItem

/**
 * Passing a null list makes BaseQuickAdapter start with a new empty data list.
 */
class FindGoodsAdapter protected constructor() : BaseMultiItemQuickAdapter<DiscoverItem, BaseViewHolder>(null as MutableList<DiscoverItem>?) {
    override fun convert(helper: BaseViewHolder?, item: DiscoverItem?) {
        val type: Int? = helper?.itemViewType
        when (type) {

            DiscoverItem.typeOne() -> {
            }

            DiscoverItem.typeTwo() -> {
            }

            DiscoverItem.typeThree() -> {
            }
        }
    }
}
