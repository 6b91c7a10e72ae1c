/*
 * Plays a looping loading animation in which dots appear one by one and an eye image alternates
 * between two states. An integer animator repeats a 5000 ms cycle forever, and each update shows
 * the dots up to the current value and picks which eye view is visible. showAnim runs from the
 * constructor and again on attach, and a guard keeps it to one animator. On detach the animator is
 * cancelled and cleared, so the next attach starts a fresh one.
 */
package com.mr.sdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mr.sdk.R;

/** 一闪一闪的大眼睛加载动画 */
public class LoadAnimView extends LinearLayout {
    /** eye 闭眼和睁眼  dot 逐个显示的点*/
    public View[] eye = null, dot = null;
    public ImageView imgLoadE, imgLoadE2, imgDot1, imgDot2, imgDot3, imgDot4, imgDot5;

    public LoadAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        findViews(inflate(context, R.layout.view_load_anim, this));
        // Built after findViews so the arrays hold the found views rather than nulls.
        eye = new View[]{imgLoadE, imgLoadE2};
        dot = new View[]{imgDot1, imgDot2, imgDot3,  imgDot4, imgDot5};
        showAnim();
    }

    private void findViews(View view) {
        imgLoadE = view.findViewById(R.id.img_load_e);
        imgLoadE2 = view.findViewById(R.id.img_load_e2);
        imgDot1 = view.findViewById(R.id.img_dot1);
        imgDot2 = view.findViewById(R.id.img_dot2);
        imgDot3 = view.findViewById(R.id.img_dot3);
        imgDot4 = view.findViewById(R.id.img_dot4);
        imgDot5 = view.findViewById(R.id.img_dot5);
    }

    public ValueAnimator anm;

    private void showAnim() {
        // Skips building a second animator when the constructor and onAttachedToWindow both call
        // this.
        if (anm != null) return;
        // Each cycle runs the value from 0 to 5 and then restarts at 0.
        anm = ValueAnimator.ofInt(0, 5);
        anm.setRepeatCount(ValueAnimator.INFINITE);
        anm.setRepeatMode(ValueAnimator.RESTART);
        anm.setDuration(5000);
        anm.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                Integer i = (Integer)anim.getAnimatedValue();
                for (int j = 0; j < 5; j++) {
                    // Value i shows dots 0 through i and hides the rest, e.g. i = 2 shows three
                    // and hides two; at 4 or 5 all five show.
                    if (j <= i) {
                        dot[j].setVisibility(VISIBLE);
                    } else {
                        dot[j].setVisibility(GONE);
                    }
                    // eye[0] shows only while the value is 4, and every other value shows eye[1].
                    // The test does not depend on j, so each pass sets the same result.
                    if (i == 4) {
                        eye[0].setVisibility(VISIBLE);
                        eye[1].setVisibility(GONE);
                    } else {
                        eye[0].setVisibility(GONE);
                        eye[1].setVisibility(VISIBLE);
                    }
                }

            }
        });
        anm.start();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showAnim();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (anm != null) {
            anm.cancel();
            // Clearing the field lets showAnim build a new animator on the next attach.
            anm = null;
        }
    }
}
