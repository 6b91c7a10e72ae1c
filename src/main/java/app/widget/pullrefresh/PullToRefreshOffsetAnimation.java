/*
 * Animation that moves a PullToRefreshLayout's target view from the start offset toward the
 * maximum drag distance.
 */
package app.widget.pullrefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.quavonex.baselib.widget.pullrefresh.PullToRefreshLayout;

public class PullToRefreshOffsetAnimation extends Animation {
    public final PullToRefreshLayout pullToRefreshLayout;

    public PullToRefreshOffsetAnimation(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int maxDragDistance = PullToRefreshLayout.getMaxDragDistance(pullToRefreshLayout);
        // offsetTargetBy takes a delta, so the current top is subtracted. With start 40, max 120
        // and time 0.5 the wanted top is 80; if the top is now 70, the view moves by 10.
        int targetTop = PullToRefreshLayout.getAnimStartOffset(pullToRefreshLayout)
                + (int) ((maxDragDistance - PullToRefreshLayout.getAnimStartOffset(pullToRefreshLayout)) * interpolatedTime)
                - PullToRefreshLayout.getTargetView(pullToRefreshLayout).getTop();
        PullToRefreshLayout.offsetTargetBy(pullToRefreshLayout, targetTop, false);
    }
}
