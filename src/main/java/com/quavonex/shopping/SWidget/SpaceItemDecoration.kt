/*
 * Adds a fixed gap above every RecyclerView item and leaves the other offsets untouched, so items
 * are spaced vertically.
 */
package com.quavonex.shopping.SWidget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    var space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = space //顶部间距
    }
}
