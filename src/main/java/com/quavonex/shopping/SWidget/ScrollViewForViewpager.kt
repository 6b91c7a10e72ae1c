/*
 * Records where each gesture starts and measures later moves from that point, so mostly-vertical
 * drags scroll this view while nested horizontal pagers keep sideways swipes.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * Intercepts a drag once its vertical travel exceeds its horizontal travel and the touch slop. Horizontal drags and
 * ties go to the children.
 */
class ScrollViewForViewpager : NestedScrollView {

    /**
     * Start point of the current gesture, set on ACTION_DOWN. Moves are measured from here and not
     * from the previous move, so travel accumulates over the gesture.
     */
    private var lastX : Float ? = 0.toFloat()
    private var lastY : Float ? = 0.toFloat()

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        val x = ev?.x
        val y = ev?.y
        val action = ev?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(x!! - lastX!!)
                val deltaY = abs(y!! - lastY!!)
                //当y方向移动的距离大于x方向移动的距离时，拦截事件
                if (deltaY > deltaX && deltaY > ViewConfiguration.get(context).scaledTouchSlop) {
                    return true
                }
            }
        }
        // Anything not taken above falls back to NestedScrollView's own interception logic.
        return super.onInterceptTouchEvent(ev)

    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    /**
     * Both shorter constructors pass defStyleAttr 0 to the three-argument form.
     */
    constructor(context: Context) : super(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

}
