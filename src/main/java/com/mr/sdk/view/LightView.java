/*
 * Shows a horizontal slider: dragging moves a value label along a background strip, prints the
 * position as a two-decimal fraction and reports it to an Event listener. onMeasure derives the
 * drag range from the strip and label sizes, so positions only make sense after a measure pass.
 * The view starts invisible. show() makes it visible and posts hideRun, which hides it five
 * seconds later; a touch-down removes that pending hide and lifting the finger posts it again.
 */
package com.mr.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mr.sdk.R;

import java.text.DecimalFormat;

public class LightView extends LinearLayout {
    public LinearLayout viewLightBg;
    public TextView txtLightVal;
    /**
     * Drag bounds in this view's coordinates: minx is the strip's left edge, and maxx is its right
     * edge less the label width, so the label stays inside the strip.
     */
    public float minx,maxx;
    /**
     * No-op default so onTouchEvent can call event without a null check until setEvent replaces
     * it.
     */
    public Event event = new Event() {
        @Override
        public void onChange(float val) {

        }
    };

    public LightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        findViews(inflate(getContext(), R.layout.view_light, this));
    }


    private void findViews(View view) {
        viewLightBg = view.findViewById(R.id.view_light_bg);
        txtLightVal = view.findViewById(R.id.txt_light_val);
        setVisibility(INVISIBLE);
    }

    private void initEvent() {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hide so it does not run after the view leaves the window.
        removeCallbacks(hideRun);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure; getX gives the strip's position from its last layout.
        minx = viewLightBg.getX();
        maxx = minx + viewLightBg.getMeasuredWidth() - txtLightVal.getMeasuredWidth();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event1) {
        switch (event1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(hideRun);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positions left of minx snap to 0 and right of maxx to maxx. The fraction is x /
                // maxx, e.g. maxx 400 and x 100 give 0.25, shown as "0.25".
                float x = event1.getX();
                if (x < minx) x = 0;
                if (x > maxx) x = maxx;
                txtLightVal.setX(x);
                txtLightVal.setText(setValueForm(x / maxx));
                event.onChange(x / maxx);
                break;
            case MotionEvent.ACTION_UP:
                startDelay();
                break;
        }
        // Consumes every touch so the whole gesture keeps arriving here.
        return true;
    }

    private void hide() {
        setVisibility(INVISIBLE);
    }

    public Runnable hideRun = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Always prints two decimals and at least one integer digit, e.g. 0.5 becomes "0.50".
     */
    public DecimalFormat fnum = new DecimalFormat("##0.00");

    private String setValueForm(float f) {
        return fnum.format(f);
    }

    public float getVal() {
        // Reads the value back from the label's position, the inverse of setVal.
        return txtLightVal.getX() / maxx;
    }

    /**
     * Moves the label without calling event; only a drag notifies the listener.
     */
    public void setVal(float per) {
        float x = per * maxx;
        txtLightVal.setX(x);
        txtLightVal.setText(fnum.format(per));
    }

    public void show() {
        // When already visible it returns without posting again, so the pending hide keeps its
        // original time.
        if (getVisibility() == VISIBLE) return;
        setVisibility(VISIBLE);
        startDelay();
    }

    public void startDelay() {
        // Earlier posts of hideRun stay queued; only ACTION_DOWN and detaching remove them.
        postDelayed(hideRun, 5000);
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public interface Event {
        void onChange(float val);
    }
}
