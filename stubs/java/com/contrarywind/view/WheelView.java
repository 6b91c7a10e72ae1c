// Stand-in for Android-PickerView 4.x (com.contrarywind): one picker wheel. Shows the selected item
// in the middle row between two divider lines with two neighbours above and below; a tap on a
// neighbour row or a vertical swipe moves the selection (reported to the OnItemSelectedListener).
// Item text: IPickerViewData.getPickerViewText(), two digits for Integers, else toString().
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * Built from five stacked TextViews in a LinearLayout, with no curved look and no looping past
 * either end of the list. The library's WheelView is a single View that draws its items itself.
 */
public class WheelView extends LinearLayout {
    private static final int HALF_ROWS = 2;

    @SuppressWarnings("rawtypes")
    private WheelAdapter adapter;
    private int currentItem = 0;
    private OnItemSelectedListener onItemSelectedListener;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private final Paint dividerPaint = new Paint();
    private final TextView[] rows = new TextView[HALF_ROWS * 2 + 1];
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < rows.length; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == HALF_ROWS ? 18 : 15);
            final int offset = i - HALF_ROWS;
            if (offset != 0) {
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveBy(offset);
                    }
                });
            }
            rows[i] = row;
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        refresh();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        refresh();
    }

    @SuppressWarnings("rawtypes")
    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Selects the item without notifying the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        refresh();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        refresh();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** Moves the selection by steps items (clamped to the list) and notifies the listener. */
    private void moveBy(int steps) {
        int target = clamp(currentItem + steps);
        if (target == currentItem) return;
        currentItem = target;
        refresh();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(count - 1, index));
    }

    private void refresh() {
        int count = getItemsCount();
        for (int i = 0; i < rows.length; i++) {
            int index = currentItem + i - HALF_ROWS;
            TextView row = rows[i];
            row.setText(index >= 0 && index < count ? getContentText(adapter.getItem(index)) : "");
            row.setTextColor(i == HALF_ROWS ? textColorCenter : textColorOut);
        }
    }

    private static String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (int) (Integer) item);
        return item.toString();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getY() - downY) > rows[0].getHeight() / 2f && rows[0].getHeight() > 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            // The selection changes only when the finger lifts, by the rounded number of rows
            // swiped. Nothing scrolls while the finger moves and there is no fling, unlike the
            // library's wheel, which follows the finger and keeps scrolling after a fling.
            case MotionEvent.ACTION_UP:
                int rowHeight = rows[0].getHeight();
                if (rowHeight > 0) {
                    int steps = Math.round((downY - event.getY()) / rowHeight);
                    if (steps != 0) moveBy(steps);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView center = rows[HALF_ROWS];
        canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), dividerPaint);
        canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), dividerPaint);
    }
}
