/*
 * Fades a view in or out by animating a float over 300 ms and turning each value into an alpha of
 * one minus that value's share of the view's measured width. The animation starts as soon as the
 * constructor runs, and an optional listener is attached before it starts.
 */
package com.mr.sdk.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/** 公共动画 */
public class ComAnim {
    /**
     * Exposes the animator, which is already running when the constructor returns.
     */
    public ValueAnimator animator;

    public ComAnim(float a, float b, final View view) {
        this(a, b, view, null);
    }


    /**
     * 公共透明度动画，按动画值占 view 宽度的比例设置透明度
     */
    public ComAnim(float a, float b, final View view, Animator.AnimatorListener listener) {
        animator = ValueAnimator.ofFloat(a, b);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ff = (float) animation.getAnimatedValue();
                // Example: a width of 200 and a value of 50 give 0.25, so alpha becomes 0.75.
                // Animating 0 to the width fades out; width to 0 fades in.
                float per = ff / view.getMeasuredWidth();
                per = 1 - per;
                view.setAlpha(per);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();

    }


}
