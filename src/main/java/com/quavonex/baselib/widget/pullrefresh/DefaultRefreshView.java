/*
 * Draws a red-tinted spinning progress indicator that starts hidden just above the top edge and
 * slides down as the layout passes drag deltas to setDragOffset.
 */
package com.quavonex.baselib.widget.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ProgressBar;

public class DefaultRefreshView extends RefreshView {
    public int indicatorSize;
    public ProgressBar progressBar;

    public DefaultRefreshView(Context context) {
        super(context);
        indicatorSize = dpToPx(28);
        // Lowers the base 80dp limit to 40dp; PullToRefreshLayout copies this value as both its
        // max drag and its trigger distance when this view is set.
        setMaxDragDistance(dpToPx(40));

        progressBar = new ProgressBar(context);
        LayoutParams layoutParams = new LayoutParams(indicatorSize, indicatorSize);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // A negative top margin equal to the indicator size puts it fully above the visible area
        // before any pull.
        layoutParams.setMargins(0, -indicatorSize, 0, 0);
        addView(progressBar, layoutParams);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onRefreshStop() {

    }

    @Override
    public void setDragOffset(int dragOffset) {
        LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
        // The argument is a delta, so it is added to the margin rather than assigned; 28dp of
        // total pull brings the indicator's top edge to the top of the view.
        layoutParams.topMargin += dragOffset;
        requestLayout();
    }
}
