package com.quavonex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quavonex.baselib.R;

@SuppressLint("AppCompatCustomView")
public class CustomDrawableTextView extends TextView {

    //指定宽高
    public int drawableWidth;
    public int drawableHeight;

    //四个方向各自的宽高
    public int drawableLeftWidth;
    public int drawableLeftHeight;

    public int drawableRightWidth;
    public int drawableRightHeight;

    public int drawableTopWidth;
    public int drawableTopHeight;

    public int drawableBottomWidth;
    public int drawableBottomHeight;

    public CustomDrawableTextView(Context context) {
        super(context);
    }

    public CustomDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public CustomDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomDrawableTextView);

            drawableWidth = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableWidth, 0);
            drawableHeight = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableHeight, 0);
            drawableLeftWidth = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableLeftWidth, 0);
            drawableLeftHeight = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableLeftHeight, 0);
            drawableRightWidth = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableRightWidth, 0);
            drawableRightHeight = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableRightHeight, 0);
            drawableTopWidth = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableTopWidth, 0);
            drawableTopHeight = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableTopHeight, 0);
            drawableBottomWidth = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableBottomWidth, 0);
            drawableBottomHeight = ta.getDimensionPixelOffset(R.styleable.CustomDrawableTextView_t_drawableBottomHeight, 0);

            ta.recycle();
        }

        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    //重写该方法，在该方法中重新指定宽高。再调super方法设定
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setDrawableBounds(left, drawableLeftWidth, drawableLeftHeight, drawableWidth, drawableHeight);
        setDrawableBounds(top, drawableTopWidth, drawableTopHeight, drawableWidth, drawableHeight);
        setDrawableBounds(right, drawableRightWidth, drawableRightHeight, drawableWidth, drawableHeight);
        setDrawableBounds(bottom, drawableBottomWidth, drawableBottomHeight, drawableWidth, drawableHeight);

        super.setCompoundDrawables(left, top, right, bottom);
    }

    //检查四个方向drawable，若其宽高小于等于0，则采用默认的。（原始若未指定xml中的宽高值，则默认是0）
    public final void setDrawableBounds(Drawable drawable, int width, int height, int defaultWidth, int defaultHeight) {
        if (width <= 0) {
            width = defaultWidth;
        }
        if (height <= 0) {
            height = defaultHeight;
        }
        if (drawable != null) {
            Rect bounds = new Rect(0, 0, width, height);
            drawable.setBounds(bounds);
        }
    }

    public void setDrawableLeft(Drawable leftDrawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(leftDrawable, drawables[1], drawables[2], drawables[3]);
    }

    public void setDrawableRight(Drawable rightDrawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
    }

    public void setDrawableTop(Drawable topDrawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], topDrawable, drawables[2], drawables[3]);
    }

    public void setDrawableBottom(Drawable bottomDrawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], bottomDrawable);
    }
}
