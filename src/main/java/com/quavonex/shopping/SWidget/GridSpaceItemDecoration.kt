/*
 * Sets grid cell offsets so that fixed-width items share the screen width evenly. When that
 * doesn't fit, it uses spacing for the gaps and resizes the item to fit the screen. Position 0
 * gets no offsets. Only items in columns 0 and 1 get left and right offsets; items in every column
 * get top and bottom offsets.
 */
package com.quavonex.shopping.SWidget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.prefs.AppPreferences

class GridSpaceItemDecoration : RecyclerView.ItemDecoration() {

    var spacing = 0   //如果有值，将按照这个值

    override fun getItemOffsets(rect: Rect, view: View, parentView: RecyclerView, model: RecyclerView.State) {
        super.getItemOffsets(rect, view, parentView, model)

        val layoutManager = parentView.layoutManager

        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount

            val currentItem = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (currentItem != 0) {

                // The screen width from AppPreferences stands in for the list width, so these sums
                // assume the list spans the screen.
                val recyclerViewWidth = AppPreferences.getScreenWidth()
                // Needs layoutParams.width to be a fixed pixel size, since MATCH_PARENT and
                // WRAP_CONTENT are negative constants.
                val allItemWidth = spanCount * view.layoutParams.width
                val freeSpace = recyclerViewWidth - allItemWidth
                // Example: screen 1080, 2 spans and item width 480 give allItemWidth 960,
                // freeSpace 120, itemSpace 40 and halfItemSpace 20.
                val itemSpace = freeSpace / (spanCount + 1)

                val halfItemSpace = itemSpace / 2

                if (spacing == 0) {
                    // In the example, column 1 gets left 40 and right 20, and column 0 gets left
                    // 20 and right 40.
                    if (isSecondColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = itemSpace
                        rect.right = halfItemSpace
                    }
                    if (isFirstColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = halfItemSpace
                        rect.right = itemSpace
                    }
                    rect.top = halfItemSpace
                    rect.bottom = halfItemSpace
                }

                // Needs more free space than spacing in each of the spanCount + 1 gaps. In the
                // example, spacing 30 needs more than 90 of the 120, so this branch is taken.
                if (recyclerViewWidth > allItemWidth && freeSpace > spacing * (spanCount + 1)) {
                    if (isSecondColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = itemSpace
                        rect.right = halfItemSpace
                    }
                    if (isFirstColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = halfItemSpace
                        rect.right = itemSpace
                    }
                    rect.top = halfItemSpace
                    rect.bottom = halfItemSpace
                } else {
                    val space = spacing
                    if (isSecondColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = space
                        rect.right = space / 2
                    }
                    if (isFirstColumn(parentView, currentItem, spanCount, layoutManager)) {
                        rect.left = space / 2
                        rect.right = space
                    }
                    rect.top = space / 2
                    rect.bottom = space / 2

                    //给定固定的分割线
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    // Example: screen 1080, spacing 30 and 2 spans give width (1080 - 90) / 2 =
                    // 495. With spacing 0 and items wider than the screen, all offsets become 0
                    // and the width becomes 1080 / 2 = 540.
                    params.width = (recyclerViewWidth - space * (spanCount + 1)) / spanCount
                }
            }
        }
    }


    fun isFirstColumn(parentView: RecyclerView, currentItem: Int, spanCount: Int, layoutManager: RecyclerView.LayoutManager): Boolean {

        // Column 0 is every position divisible by spanCount. Position 0 also qualifies, but
        // getItemOffsets never calls this for it.
        return layoutManager is GridLayoutManager && currentItem % spanCount == 0
    }

    fun isSecondColumn(parentView: RecyclerView, currentItem: Int, spanCount: Int, layoutManager: RecyclerView.LayoutManager): Boolean {
        return if (layoutManager is GridLayoutManager) {
            // With spanCount 1 this is never true, because n % 1 is always 0.
            currentItem % spanCount == 1
        } else false
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
    }

}
