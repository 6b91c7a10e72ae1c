package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The option (SKU) rows of the spec popup: a vertical list that lays out without a manager being
 * set by its owner, and leaves scrolling to the popup around it.
 */
class SkuRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        isNestedScrollingEnabled = false
    }
}
