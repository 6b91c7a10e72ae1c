package com.quavonex.shopping.SUtils

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Fades the pages beside the current one: the centred page is opaque, a page one whole page away
 * or further keeps minAlpha. Then the wrapped transformer, if any, gets the same page.
 */
class AlphaPageTransformer @JvmOverloads constructor(
    private val pageTransformer: ViewPager.PageTransformer? = null,
    private val minAlpha: Float = 0.5f
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position is 0 for the centred page, -1 / 1 for the pages one width to the left / right.
        page.alpha = if (position < -1 || position > 1) {
            minAlpha
        } else {
            minAlpha + (1 - minAlpha) * (1 - Math.abs(position))
        }
        pageTransformer?.transformPage(page, position)
    }
}
