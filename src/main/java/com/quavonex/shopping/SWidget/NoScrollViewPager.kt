package com.quavonex.shopping.SWidget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that swiping does not move: pages change only through setCurrentItem, e.g. from a
 * tab strip. Touches go on to the page's own views.
 */
class NoScrollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Never takes a drag away from the page's children.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    // Never consumes a drag itself, so no swipe reaches the pager.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Jumps straight to the page, without the sliding animation a swipe would show.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
