/*
 * Drives a PullToRefreshLayout's refresh view around an offset animation. The view is shown when
 * the animation starts, and its refresh animation is started only if the layout is refreshing.
 */
package app.widget.pullrefresh;

import android.view.View;
import android.view.animation.Animation;

import com.quavonex.baselib.widget.pullrefresh.PullToRefreshLayout;

public class PullToRefreshAnimationListener implements Animation.AnimationListener {
    public final PullToRefreshLayout pullToRefreshLayout;

    public PullToRefreshAnimationListener(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        PullToRefreshLayout.getRefreshView(pullToRefreshLayout).setVisibility(View.VISIBLE);
        if (PullToRefreshLayout.isRefreshing(pullToRefreshLayout)) {
            PullToRefreshLayout.getRefreshView(pullToRefreshLayout).onRefreshStart();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When refreshing ended before the animation did, the refresh view is stopped and the
        // layout is reset.
        if (!PullToRefreshLayout.isRefreshing(pullToRefreshLayout)) {
            PullToRefreshLayout.getRefreshView(pullToRefreshLayout).onRefreshStop();
            PullToRefreshLayout.resetToStart(pullToRefreshLayout);
        }
        // Runs in both cases so that the stored offset matches the target view's actual top.
        PullToRefreshLayout.setCurrentOffset(pullToRefreshLayout, PullToRefreshLayout.getTargetView(pullToRefreshLayout).getTop());
    }
}
