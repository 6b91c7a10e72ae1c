/*
 * Wraps either a section header title or a CartProduct as one row of a sectioned, multi-type list,
 * and reports the row's type code to the adapter through getItemType. Header rows are built from a
 * name alone. Product rows carry one of the companion's type codes and, with the three-argument
 * constructor, a depository name.
 */
package com.quavonex.shopping.module.cart

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.SectionMultiEntity
import com.quavonex.shopping.net.result.CartProduct

@Keep
class CartMutilSection : SectionMultiEntity<CartProduct>, MultiItemEntity {

    /**
     * Defaults to 1, the valid-goods code, and the header constructor never sets it, so header
     * rows also report type 1 from getItemType.
     */
    private var cartItemType = 1

    /**
     * Set only by the header constructor and the three-argument product constructor; it stays
     * empty for rows built with the two-argument one.
     */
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
     * Type codes 1 to 4 that the constructors take and getItemType returns; the aliases below are
     * getters, so they always return the current value of these vars.
     */
    companion object {
        var VALID_GOOD_TYPE_ITEM = 1
        var VALID_FOOTER_TYPE_ITEM = 2
        var INVALID_HEADER_TYPE_ITEM = 3
        var INVALID_GOOD_TYPE_ITEM = 4

        // The same four types under the names the adapter, the fragment and the listeners use.
        val itemValid get() = VALID_GOOD_TYPE_ITEM
        val itemFooter get() = VALID_FOOTER_TYPE_ITEM
        val itemInvalidHeader get() = INVALID_HEADER_TYPE_ITEM
        val itemInvalid get() = INVALID_GOOD_TYPE_ITEM
        val PRODUCT get() = VALID_GOOD_TYPE_ITEM
        val FOOTER get() = VALID_FOOTER_TYPE_ITEM
        val INVALID_ITEM_HEADER get() = INVALID_HEADER_TYPE_ITEM
        val INVALID_ITEM get() = INVALID_GOOD_TYPE_ITEM
        val typeProduct get() = VALID_GOOD_TYPE_ITEM
        val typeFooter get() = VALID_FOOTER_TYPE_ITEM
        fun productItemType() = VALID_GOOD_TYPE_ITEM
        fun productType() = VALID_GOOD_TYPE_ITEM
        fun footerType() = VALID_FOOTER_TYPE_ITEM
    }

    override fun getItemType(): Int {
        return cartItemType
    }
}
