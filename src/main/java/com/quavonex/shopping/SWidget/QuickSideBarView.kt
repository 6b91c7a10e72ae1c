/*
 * Draws a vertical column of letters, marks the selected one with a filled circle, and on touch
 * scrolls a country list to the group for the letter under the finger. onMeasure turns the letter
 * count and view height into itemHeight, offsetY and the two text sizes. onDraw and
 * dispatchTouchEvent both rely on those values to map between a letter index and a y position.
 * Touches update currentIndex, redraw, and report press and release through the listener, which
 * must also be a SideBarListener. setData replaces the list, and selectLetter moves the highlight
 * from code without scrolling.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import app.login.select.SideBarListener

open class QuickSideBarView @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Only settable through setOnQuickSideBarTouchListener. Every touch casts it to
     * SideBarListener, so an object that does not implement that type makes the cast throw on the
     * first touch.
     */
    var listener: OnQuickSideBarTouchListener? = null
        private set
    private var viewWidth = 0
    private var viewHeight = 0
    // 每个字母的理论高度
    private var defaultItemHeight = 0f
    // 竖直偏移
    private var offsetY = 0f
    // 字母的实际高度
    private var itemHeight = 0f
    private var normalTextSize = 0f
    private var selectedTextSize = 0f
    /**
     * Assigning only invalidates, so itemHeight and offsetY keep the values from the last measure
     * until a layout pass runs; setData adds requestLayout for that.
     */
    var letters: List<String> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Index of the highlighted letter. It starts at 0 and is not clamped when letters shrinks, so
     * an out-of-range value simply draws no highlight.
     */
    private var currentIndex = 0
    // 文字画笔
    private var textPaint: Paint = Paint()
    private var textBounds: Rect = Rect()
    private var normalTextColor = 0
    private var selectedTextColor = 0
    private var defaultTextSize = 0f
    private var defaultSelectedTextSize = 0f
    private var circleRadius = 0
    private var circlePaint: Paint? = null

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Handles every event itself and always returns true without calling super, so onTouchEvent
     * and any OnTouchListener on this View are never reached.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldIndex = currentIndex
        // Maps y to a letter row: with offsetY 40 and itemHeight 40, y = 130 gives (130 - 40) / 40
        // = 2.25, which is row 2. Because toInt truncates toward zero, a y up to one row above
        // offsetY also yields 0.
        val newIndex = ((y - offsetY) / itemHeight).toInt()

        when (action) {
            MotionEvent.ACTION_UP -> {
                listener?.let { (it as SideBarListener).onSideBarTouch(false) }
                invalidate()
            }

            else -> {
                // Work happens only when the finger enters a different row, so moving within a
                // row, or pressing the row already selected, neither scrolls nor redraws.
                if (oldIndex != newIndex) {
                    // Rows outside the list, such as below the last letter, are ignored and leave
                    // currentIndex unchanged.
                    if (newIndex in letters.indices) {
                        currentIndex = newIndex

                        listener?.let { l ->
                            val bounds = Rect()
                            textPaint.getTextBounds(
                                letters[currentIndex],
                                0,
                                letters[currentIndex].length,
                                bounds
                            )

                            val letter = letters[newIndex]

                            // 将国家列表滚动到该字母所在的分组
                            val activity = (l as SideBarListener).activity
                            val manager: LinearLayoutManager =
                                activity.findViewById<RecyclerView>(R.id.rv_country).layoutManager as LinearLayoutManager
                            // The scan keeps the index of the last entry whose header equals the
                            // letter. With no match searchTemp stays 0 and the list jumps to its
                            // first item.
                            var searchTemp = 0
                            activity.countryList().forEach {
                                if (it.header == letter) {
                                    searchTemp = activity.countryList().indexOf(it)
                                }
                            }
                            // Offset 0 aligns that entry with the top edge of the RecyclerView.
                            manager.scrollToPositionWithOffset(searchTemp, 0)
                        }
                    }
                    invalidate()
                }

                // Press and cancel are reported whether or not the row changed, while a move
                // reports nothing.
                if (event.action == MotionEvent.ACTION_CANCEL) {
                    listener?.let { (it as SideBarListener).onSideBarTouch(false) }
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    listener?.let { (it as SideBarListener).onSideBarTouch(true) }
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in letters.indices) {
            textPaint.color = normalTextColor
            textPaint.isAntiAlias = true
            textPaint.textSize = normalTextSize

            if (i == currentIndex) {
                textPaint.color = selectedTextColor
                textPaint.textSize = selectedTextSize
            }

            // 获取包围字符串的最小矩形大小
            textPaint.getTextBounds(letters[i], 0, letters[i].length, textBounds)
            // 获取绘制文本的起始x坐标
            val textX = ((viewWidth - textBounds.width()) * 0.5).toInt().toFloat()
            // drawText的y坐标是baseLine的y坐标，借助FontMetrics计算文字在item中居中时的基线位置
            val fontMetrics = textPaint.fontMetrics
            val dis = (fontMetrics.bottom - fontMetrics.top) / 2 + (textBounds.height() / 2 - fontMetrics.descent)
            // 绘制文本的y坐标 = item顶部 + (item高度 - 文字高度) * 0.5 + 基线偏移
            val textY = itemHeight * i + ((itemHeight - textBounds.height()) * 0.5f + dis + offsetY)

            if (i == currentIndex) {
                // 选中字母的背景圆
                val circleX = textX + textBounds.right * 0.5f
                val circleY = offsetY + itemHeight * i + itemHeight * 0.5f
                // circlePaint is assigned in init, so the !! holds once construction has finished.
                canvas.drawCircle(circleX, circleY, circleRadius.toFloat(), circlePaint!!)
            }
            canvas.drawText(letters[i], textX, textY, textPaint)
            // reset clears color, size and anti-aliasing, which is why each pass sets all three
            // again before measuring the letter.
            textPaint.reset()
        }
    }

    /**
     * Example: viewHeight 400 px, defaultItemHeight 40 px and 26 letters need 1040 px. itemHeight
     * then becomes 400 / 26 ≈ 15.4, a 16 px circleRadius drops to 15, and a 24 px selected size is
     * capped at 15.4 with a normal size of 15.4 * 0.7 ≈ 10.8. With 8 letters (320 px), rows stay
     * 40 px and offsetY = (400 - 320) / 2 = 40 centres the column.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
        viewWidth = measuredWidth
        val itemTotalHeight = defaultItemHeight * letters.size
        // Text sizes go back to their defaults on every measure, so a cap applied when space was
        // short is lifted once the view has room again.
        normalTextSize = defaultTextSize
        selectedTextSize = defaultSelectedTextSize

        // An empty list gives a total of 0 and takes the else branch, so the division never sees a
        // zero count.
        if (itemTotalHeight > viewHeight) {
            // 重新计算每个字母的高度
            // 使每个item填充整个view的高度
            itemHeight = viewHeight / letters.size.toFloat()
            if (circleRadius > itemHeight) {
                circleRadius = itemHeight.toInt()
            }
            // 竖直偏移为0
            offsetY = 0f

            if (defaultSelectedTextSize > itemHeight) {
                selectedTextSize = itemHeight
                normalTextSize = selectedTextSize * 0.7f
            }
        } else {
            offsetY = (viewHeight - itemTotalHeight) / 2
            itemHeight = defaultItemHeight
        }
    }

    fun setData(letters: List<String>) {
        this.letters = letters
        // 重新测量，以更新竖直偏移和实际的item高度
        requestLayout()
        invalidate()
    }

    fun setOnQuickSideBarTouchListener(l: OnQuickSideBarTouchListener?) {
        this.listener = l
    }

    /**
     * Matching ignores case. The loop does not stop at the first hit, so the last matching letter
     * is selected, and a null or unmatched letter leaves currentIndex unchanged.
     */
    fun selectLetter(selectedLetter: String?) {
        for (i in letters.indices) {
            if (letters[i].equals(selectedLetter, ignoreCase = true)) {
                currentIndex = i
                invalidate()
            }
        }
    }

    /**
     * Empty marker type; every callback goes through the SideBarListener cast instead.
     */
    interface OnQuickSideBarTouchListener

    init {
        // 设置默认的字体颜色，默认大小，默认的item高度
        normalTextColor = context.resources.getColor(android.R.color.black)
        selectedTextColor = context.resources.getColor(android.R.color.black)
        defaultTextSize = dp2px(10f).toFloat()
        defaultSelectedTextSize = dp2px(12f).toFloat()
        defaultItemHeight = dp2px(20f).toFloat()
        circleRadius = dp2px(8f)
        // Values from the layout, read by index from the QuickSideBarView styleable, replace the
        // defaults set just above.
        if (attrs != null) {
            val ta = getContext().obtainStyledAttributes(attrs, R.styleable.QuickSideBarView)
            normalTextColor = ta.getColor(2, normalTextColor)
            selectedTextColor = ta.getColor(3, selectedTextColor)
            defaultTextSize = ta.getDimension(4, defaultTextSize)
            defaultSelectedTextSize = ta.getDimension(5, defaultSelectedTextSize)
            defaultItemHeight = ta.getDimension(1, defaultItemHeight)
            ta.recycle()
        }
        // 圆形画笔
        val paint = Paint()
        paint.color = context.resources.getColor(2131034537)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        circlePaint = paint

        // 文字画笔
        textPaint.isAntiAlias = true
    }
}
