/*
 * Fills the whole view with a vertical linear gradient of colorStar, colorStar and colorEnd at
 * even spacing, so the top half is solid colorStar and the bottom half blends into colorEnd.
 * setColors supplies color resource ids. startAutoScroll waits 5 seconds; each tick then advances
 * index around that list, resolves colorStar from the resource, rebuilds the gradient, redraws and
 * reposts itself. stopAutoScroll removes the pending tick.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.quavonex.shopping.R
import com.youth.banner.WeakHandler

class GradientView @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(mContext, attrs, defStyleAttr) {

    var paint = Paint()
    var colorStar = ContextCompat.getColor(mContext, R.color.home_tab_bg_start)
    var colorEnd = ContextCompat.getColor(mContext, R.color.home_tab_bg_end)

    private var gradient = LinearGradient(0f, 0f, 0f, height.toFloat(), intArrayOf(colorStar, colorStar, colorEnd), null, Shader.TileMode.CLAMP)
    /**
     * Starts at 0, so the first tick shows colors[1], or colors[0] when the list has one entry.
     */
    var index = 0
    private val colors = mutableListOf<Int>()
    private val handler = WeakHandler()

    fun startAutoScroll() {
        handler.removeCallbacks(scrollTask)
        handler.postDelayed(scrollTask, 5000L)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(scrollTask)
    }


    private val scrollTask = Runnable {
        // With an empty list the tick neither changes anything nor reposts, so cycling stops until
        // startAutoScroll is called again.
        if (colors.isNotEmpty()) {
            changeColor()
        }
    }

    // Moves to the next color, rebuilds the gradient and schedules the next change
    private fun changeColor() {
        index++
        if (index >= colors.size) {
            index = 0
        }
        colorStar = ContextCompat.getColor(mContext, colors[index])
        gradient = LinearGradient(0f, 0f, 0f, height.toFloat(), intArrayOf(colorStar, colorStar, colorEnd), null, Shader.TileMode.CLAMP)
        invalidate()
        handler.postDelayed(scrollTask, 5000L)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.shader = gradient
        canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /**
     * Replaces the resource ids but keeps index. changeColor wraps index back to 0 if the new list
     * is shorter.
     */
    fun setColors(newColors: List<Int>) {
        colors.apply {
            clear()
            addAll(newColors)
        }
    }
}
