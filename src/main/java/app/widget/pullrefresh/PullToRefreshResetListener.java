/*
 * Listener for the layout's reset animation. It stops the refresh view as soon as the animation
 * begins and, when the animation ends, copies the target view's top into the layout's stored
 * offset.
 */
package app.widget.pullrefresh;

import android.view.animation.Animation;

import com.quavonex.baselib.widget.pullrefresh.PullToRefreshLayout;

public class PullToRefreshResetListener implements Animation.AnimationListener {
    public final PullToRefreshLayout pullToRefreshLayout;

    public PullToRefreshResetListener(PullToRefreshLayout pullToRefreshLayout) {
        this.pullToRefreshLayout = pullToRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        PullToRefreshLayout.getRefreshView(pullToRefreshLayout).onRefreshStop();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PullToRefreshLayout.setCurrentOffset(pullToRefreshLayout, PullToRefreshLayout.getTargetView(pullToRefreshLayout).getTop());
    }
}
