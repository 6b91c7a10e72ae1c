package com.quavonex.shopping.module.cart

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.quavonex.shopping.net.result.CartProduct

@Keep
class CartMutilSection : SectionMultiEntity<CartProduct>, MultiItemEntity {

    /**
     * Defaults to 1, the value of VALID_GOOD_TYPE_ITEM. The header constructor does not set it, so
     * headers also report 1.
     */
    private var cartItemType = 1

    var depositoryName = ""
    constructor(isHeader: Boolean, depositoryName: String) : super(isHeader, depositoryName) {
        this.depositoryName = depositoryName
    }

    constructor(cartItemType: Int, product: CartProduct) : super(product) {
        this.cartItemType = cartItemType
    }
    constructor(cartItemType: Int,depositoryName: String, product: CartProduct) : super(product) {
        this.cartItemType = cartItemType
        this.depositoryName=depositoryName
    }

    /**
     * getItemType returns whichever of these the item constructors were given.
     */
    companion object {
        var VALID_GOOD_TYPE_ITEM = 1
        var VALID_FOOTER_TYPE_ITEM = 2
        var INVALID_HEADER_TYPE_ITEM = 3
        var INVALID_GOOD_TYPE_ITEM = 4
    }

    override fun getItemType(): Int {
        return cartItemType
    }
}
