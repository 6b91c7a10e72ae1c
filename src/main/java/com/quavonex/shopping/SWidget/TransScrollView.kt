/*
 * A ScrollView that takes over a touch gesture once it moves mostly vertically beyond the touch
 * slop, and reports every scroll position change to an optional listener. Down events record the
 * start point that later move events are measured against.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class TransScrollView : ScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var mlistener: OnScrollChangedListener? = null

    private var downX: Float? = 0F
    private var downY: Float? = 0F

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.x
        val y = ev?.y
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x!! - downX!!)
                val dy = Math.abs(y!! - downY!!)
                // 垂直滑动距离大于水平时拦截
                if (dy > dx && dy > ViewConfiguration.get(context).scaledTouchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mlistener?.onScrolled(this, l, t, oldl, oldt)
    }

    fun setScrollChangeListener(listener: OnScrollChangedListener) {
        mlistener = listener
    }

    interface OnScrollChangedListener {
        fun onScrolled(view: TransScrollView?, l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
