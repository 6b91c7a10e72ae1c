/*
 * Wraps an item as a section entry: either a header with a title plus its item, or a plain item.
 */
package com.quavonex.shopping.module.classify

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.SectionEntity

@Keep
class RvRightEntity<T> : SectionEntity<T> {
    /**
     * The header constructor also stores the item in t, so header entries carry data too.
     */
    constructor(isHeader: Boolean, header: String, t: T) : super(isHeader, header) {
        this.t = t
    }

    constructor(item: T) : super(item)
}
