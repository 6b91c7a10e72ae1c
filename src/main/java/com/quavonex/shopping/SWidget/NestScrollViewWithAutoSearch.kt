/*
 * NestedScrollView that reports each scroll change to one listener as the current vertical offset
 * times 0.65; for example, scrollY 200 is reported as 130. Only the last listener set is kept, and
 * horizontal scrolling is not reported.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class NestScrollViewWithAutoSearch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollListener: OnAnimationScrollListener? = null

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY)
        scrollListener?.onScrolled(getScrollY() * 0.65f)
    }

    fun setOnAnimationScrollListener(scrollListener: OnAnimationScrollListener) {
        this.scrollListener = scrollListener
    }

    interface OnAnimationScrollListener {
        fun onScrolled(distanceY: Float)
    }
}
