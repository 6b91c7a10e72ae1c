/*
 * Animation that moves a PullToRefreshLayout's target view from the start offset back to top 0.
 */
package app.widget.pullrefresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.quavonex.baselib.widget.pullrefresh.PullToRefreshLayout;

public class PullToTopAnimation extends Animation {
    public final PullToRefreshLayout pullToRefreshLayout;

    public PullToTopAnimation(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The wanted top shrinks linearly: with start 80 at time 0.25 it is 60, and if the top is
        // now 70 the target moves by -10.
        int targetTop = PullToRefreshLayout.getAnimStartOffset(pullToRefreshLayout) - (int) (
                PullToRefreshLayout.getAnimStartOffset(pullToRefreshLayout) *
                        interpolatedTime) - PullToRefreshLayout.getTargetView(pullToRefreshLayout).getTop();
        PullToRefreshLayout.offsetTargetBy(pullToRefreshLayout, targetTop, false);
    }
}
