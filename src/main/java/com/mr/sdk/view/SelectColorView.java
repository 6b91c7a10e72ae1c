/*
 * Offers three color choices that report index 0, 1 or 2 to an Event listener when tapped. Showing
 * and hiding go through ComAnim fades, and hide sets the view INVISIBLE only once its fade ends.
 * Setting a click listener on this view also toggles it, showing it if invisible and hiding it
 * otherwise.
 */
package com.mr.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mr.sdk.R;

/** 选择颜色 */
public class SelectColorView extends LinearLayout {
    public LinearLayout viewObjColor;
    public ImageView viewObjColorBlack, viewObjColorGray, viewObjColorWhite;

    public SelectColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        findViews(inflate(context, R.layout.view_select_color, this));
        initEvent();
    }

    private void findViews(View view) {
        viewObjColor = findViewById(R.id.view_obj_color);
        viewObjColorBlack = findViewById(R.id.view_obj_color_black);
        viewObjColorGray = findViewById(R.id.view_obj_color_gray);
        viewObjColorWhite = findViewById(R.id.view_obj_color_white);
    }

    private void initEvent() {
        // Runs during construction, before any measure, so the fade range is 0 to 0 and the end
        // callback leaves the view INVISIBLE.
        hide();
        viewObjColorBlack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is black, 1 gray and 2 white, matching the view each listener is set on.
                event.onSelect(0);
            }
        });
        viewObjColorGray.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                event.onSelect(1);
            }
        });
        viewObjColorWhite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                event.onSelect(2);
            }
        });
    }

    public void hide(){
        // Animating 0 up to the width takes alpha from 1 down to 0.
        new ComAnim(0, this.getMeasuredWidth(), this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Becomes invisible only after the fade has played out.
                setVisibility(INVISIBLE);
            }
        });
    }

    public void show() {
        // Made visible before the fade so the rising alpha can be seen.
        setVisibility(VISIBLE);
        float f = this.getMeasuredWidth();
        new ComAnim(f, 0, this, null);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Only INVISIBLE counts as hidden, so a VISIBLE or GONE view takes the hide path.
        if (getVisibility() == INVISIBLE) show();
        else hide();
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * No-op default so taps before setEvent do nothing.
     */
    public Event event = new Event() {
        @Override public void onSelect(int index) {}
    };

    public interface Event{
        void onSelect(int index);
    }
}
