/*
 * Base FrameLayout for the pull-to-refresh header. PullToRefreshLayout reads getMaxDragDistance
 * once when the header is set, and calls setDragOffset with every movement delta of the content.
 */
package com.quavonex.baselib.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public abstract class RefreshView extends FrameLayout {
    /**
     * Computed during field initialisation, after the FrameLayout constructor has set the context;
     * subclasses can change it in their constructor before the header is handed to the layout.
     */
    public int maxDragDistance = dpToPx(80);

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onRefreshStart();

    public abstract void onRefreshStop();

    /**
     * Receives a relative movement in pixels, not an absolute position, so implementations must
     * accumulate it.
     */
    public abstract void setDragOffset(int dragOffset);

    public int dpToPx(int dp){
        // The result is truncated, so 28dp at a density of 1.5 gives 42px and 25dp gives 37px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

    public int getMaxDragDistance() {
        return maxDragDistance;
    }

    public void setMaxDragDistance(int distance) {
        maxDragDistance = distance;
    }
}
