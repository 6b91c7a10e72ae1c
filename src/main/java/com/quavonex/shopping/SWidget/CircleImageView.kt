package com.quavonex.shopping.SWidget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView (avatars) that draws its image cropped to the largest circle that fits inside its
 * padding. The image fills the view as with centerCrop, then only the circle is drawn.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Off-screen copy of the image as ImageView would draw it; rebuilt when the size changes. */
    private var frame: Bitmap? = null
    private var frameCanvas: Canvas? = null

    init {
        // A circle shows the middle of the picture, so the picture always covers the view.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null || width == 0 || height == 0) {
            return
        }
        var bitmap = frame
        if (bitmap == null || bitmap.width != width || bitmap.height != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            frame = bitmap
            frameCanvas = Canvas(bitmap)
        }
        bitmap!!.eraseColor(0)
        // ImageView's own drawing (scale type, image matrix, padding) goes into the frame first.
        super.onDraw(frameCanvas!!)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val radius = Math.min(contentWidth, contentHeight) / 2f
        canvas.drawCircle(
            paddingLeft + contentWidth / 2f,
            paddingTop + contentHeight / 2f,
            radius,
            paint
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frame?.recycle()
        frame = null
        frameCanvas = null
    }
}
