package com.quavonex.shopping.SUtils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Shrinks the pages beside the current one: the centred page has its full size, a page one whole
 * page away or further is drawn at minScale. Side pages shrink towards the centred page, so the
 * gap between the cards stays small.
 */
class ScaleInTransformer @JvmOverloads constructor(
    private val minScale: Float = 0.85f
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        page.pivotY = pageHeight / 2f
        when {
            // far to the left: shrunk towards its right edge
            position < -1 -> {
                page.scaleX = minScale
                page.scaleY = minScale
                page.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                val scale = minScale + (1 - minScale) * (1 - Math.abs(position))
                page.scaleX = scale
                page.scaleY = scale
                // The pivot slides from the right edge (left neighbour) over the middle (centred
                // page) to the left edge (right neighbour).
                page.pivotX = pageWidth * (0.5f - 0.5f * position)
            }
            // far to the right: shrunk towards its left edge
            else -> {
                page.scaleX = minScale
                page.scaleY = minScale
                page.pivotX = 0f
            }
        }
    }
}
