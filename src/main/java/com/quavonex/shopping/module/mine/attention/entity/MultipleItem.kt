package com.quavonex.shopping.module.mine.attention.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavonex.shopping.net.result.AttentionResult
import com.quavonex.shopping.net.result.BrandList

/**
 * One row of the favourites list. Type 1 is a favourite product and holds attention, type 2 is a
 * followed brand and holds brand; the type is also the row's view type in MyAttentionAdapter.
 */
class MultipleItem private constructor(private val type: Int) : MultiItemEntity {

    lateinit var attention: AttentionResult
        private set

    lateinit var brand: BrandList
        private set

    constructor(type: Int, attention: AttentionResult) : this(type) {
        this.attention = attention
    }

    constructor(type: Int, brand: BrandList) : this(type) {
        this.brand = brand
    }

    override fun getItemType(): Int {
        return type
    }
}
