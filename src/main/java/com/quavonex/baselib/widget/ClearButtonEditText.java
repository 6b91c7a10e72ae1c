package com.quavonex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.quavonex.baselib.R;

import app.widget.ClearButtonFocusListener;
import app.widget.ClearButtonTextWatcher;

@SuppressLint("AppCompatCustomView")
public class ClearButtonEditText extends EditText {
    public Drawable clearDrawable;
    public Drawable clearDrawableBackup;

    public TextWatcher textWatcher = new ClearButtonTextWatcher(this);

    public ClearButtonEditText(Context context) {
        super(context);
        initClearButton(context);
        addTextChangedListener(textWatcher);
    }

    public final void initClearButton(Context context) {
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_btn_clear);
        clearDrawableBackup = clearDrawable;
        int textSize = (int) getTextSize();
        clearDrawable.setBounds(0, 0, textSize, textSize);

        this.setOnFocusChangeListener(new ClearButtonFocusListener(this));
    }

    //设置清除按钮显示与隐藏
    public static void updateClearDrawable(ClearButtonEditText v, boolean isVisible) {
        if (isVisible) {
            v.setCompoundDrawables(null, null, v.clearDrawable, null);
        } else {
            v.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //在触摸事件中设置清除按钮的点击事件
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = clearDrawable.getBounds();
            int distance = getWidth() - (int) event.getX();

            if (distance < r.width() * 3) {
                setText("");
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    public ClearButtonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearButton(context);
        addTextChangedListener(textWatcher);
    }

    public ClearButtonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearButton(context);
        addTextChangedListener(textWatcher);
    }

    public void setClearButtonVisible(boolean isVisible) {
        this.clearDrawable = isVisible ? clearDrawableBackup : null;
        if (!isVisible) updateClearDrawable(this, false);
    }

}
