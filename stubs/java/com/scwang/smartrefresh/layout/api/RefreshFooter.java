// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api): the view shown below the
// content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {

    /** The footer's view, added to the layout below the content. */
    @NonNull
    View getView();

    /** A load-more started; height is the footer height shown. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The load-more ended; returns how long (ms) the footer wants to stay visible. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** Shows or clears the "no more data" state; returns true if the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
