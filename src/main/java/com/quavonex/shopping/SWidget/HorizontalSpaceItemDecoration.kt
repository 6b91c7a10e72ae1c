/*
 * Sets horizontal gaps around RecyclerView items so the first item gets only a right gap, the last
 * only a left gap, and each other item gets both.
 */
package com.quavonex.shopping.SWidget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    var space: Int
) : RecyclerView.ItemDecoration()  {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val manager = parent.layoutManager
        val childcount = manager?.childCount
        var pos = parent.getChildAdapterPosition(view)
        var itemCount = state.itemCount

        // With three items and space 8, position 0 gets right 8, position 2 gets left 8, position
        // 1 gets 8 on both sides.
        if(pos == 0) {
            outRect.right = space
            outRect.left = 0
        }else if(itemCount == (pos+1)) {
            outRect.left = space
            outRect.right = 0
        }
        else {
            outRect.left = space
            outRect.right = space
        }
    }
}
