/*
 * Wraps a child touch area inflated from a layout and forwards each touch on it to an
 * OnSdkTouchListener. Along the way it records the down position and the latest move position,
 * resetting both pairs on finger-up. The constructors that take an AttributeSet inflate the layout
 * and register the touch handler; the one-argument constructor does neither, leaving
 * touch_view_def null.
 */
package com.mr.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mr.sdk.R;

public class TouchView extends LinearLayout implements View.OnTouchListener {

    public View touch_view_def;

    public TouchView(Context context) {
        super(context);

    }

    public TouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void findViews(View view) {
        touch_view_def = view.findViewById(R.id.touch_view_def);
    }

    private void init() {
        findViews(inflate(getContext(), R.layout.touch_view, this));
        // findViews must run first so touch_view_def exists when the handler is registered.
        touch_view_def.setOnTouchListener(this);
    }

    private void initEvent() {
        touch_view_def.setOnTouchListener(this);
    }

    //当前触摸的位置
    public float mCurPosX;
    public float mCurPosY;

    /**
     * Position of the last ACTION_DOWN; mCurPosX and mCurPosY hold the latest ACTION_MOVE.
     */
    public float mPosX;
    public float mPosY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosX = event.getX();
                mPosY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurPosX = event.getX();
                mCurPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // After a gesture ends, all four positions read 0.
                mPosX = 0;
                mPosY = 0;
                mCurPosX = 0;
                mCurPosY = 0;
                break;
        }

        if (touchListener != null) {
            // Runs after the fields are updated, so the listener sees this event's positions; the
            // index passed is always 0 here.
            touchListener.onTouch(v, event, 0);
        }

        // Returning true for every action keeps the later moves and the up event coming to this
        // handler.
        return true;
    }

    public OnSdkTouchListener touchListener;
    public OnSdkReturnEvent sdkReturnListener;

    public void setSdkOnTouchListener(OnSdkTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setSdkReturnListener(OnSdkReturnEvent sdkReturnListener) {
        this.sdkReturnListener = sdkReturnListener;
    }

    public interface OnSdkTouchListener {
        void onTouch(View v, MotionEvent event, int index);
    }

    public interface OnSdkReturnEvent {
        void onRelease(int index);

        void onPressGameObject(int keyId);

        void onClickGameObject(int keyId);

        void onLongPress(int keyId);
    }
}
