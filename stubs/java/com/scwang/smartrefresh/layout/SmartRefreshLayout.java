// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout): a ViewGroup around one content
// view. Pulling the content down from its top (or autoRefresh) starts a refresh and calls the
// OnRefreshListener; pulling it up at its end, or scrolling a full list to its end, starts a load-more
// and calls the OnLoadMoreListener with the footer shown below the content. finishRefresh and
// finishLoadMore end the state; finishLoadMoreWithNoMoreData also stops further load-mores until the
// next finished refresh. No header view is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * The library's class is also a NestedScrollingParent. This stub takes pulls only through touch
 * interception, and it sees the content's scrolls only through scroll listeners.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** Content moves this much per pixel of finger movement while pulled. */
    private static final float DRAG_RATE = 0.5f;

    private int mState = STATE_NONE;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** Set once setEnableLoadMore was called; a footer or listener no longer turns load-more on. */
    private boolean mManualLoadMore = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mEnableFooterFollowWhenNoMoreData = false;
    private boolean mFooterNoMoreData = false;

    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /** The view whose scroll position decides when pulling is allowed (the content or a list in it). */
    private View mScrollTarget;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mRefreshTriggerHeight;
    private final int mDefaultFooterHeight;

    private float mTouchY;
    private boolean mDragging;
    private boolean mDraggingDown;
    private float mSpinner;

    private final Runnable mAutoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_NONE) {
                startRefresh();
            }
        }
    };

    private final RecyclerView.OnScrollListener mRecyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled(dy);
        }
    };

    /** For a content that is not a RecyclerView: its scrollY before the last scroll. */
    private int mLastTargetScrollY;

    private final ViewTreeObserver.OnScrollChangedListener mTreeScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mScrollTarget != null) {
                        int scrollY = mScrollTarget.getScrollY();
                        int dy = scrollY - mLastTargetScrollY;
                        mLastTargetScrollY = scrollY;
                        onContentScrolled(dy);
                    }
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshTriggerHeight = dp(60);
        mDefaultFooterHeight = dp(60);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    // ---- settings ----

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        if (mFooterNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** false: no load-more while the content does not fill the layout (cannot scroll). */
    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** true: after finishLoadMoreWithNoMoreData the footer shows whenever a full content is at its end. */
    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        updateFollowingFooter();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    // ---- states ----

    /** Starts a refresh on the next main-loop turn; false if refresh is off or another state runs. */
    @Override
    public boolean autoRefresh() {
        if (mState == STATE_NONE && mEnableRefresh) {
            mHandler.removeCallbacks(mAutoRefreshRunnable);
            // No header moves into view and nothing is animated here. The library animates the
            // header down as the refresh starts.
            mHandler.post(mAutoRefreshRunnable);
            return true;
        }
        return false;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            // The refresh ends at once and the content jumps back. The library lets the header
            // finish and animates the content back.
            mState = STATE_NONE;
            applyNoMoreData(false);
            resetSpinner();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            if (mRefreshFooter != null) {
                mRefreshFooter.onFinish(this, true);
            }
            // The content snaps back without animation here, unlike the library, which animates
            // the rebound.
            resetSpinner();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        applyNoMoreData(true);
        return this;
    }

    private void applyNoMoreData(boolean noMoreData) {
        if (mFooterNoMoreData != noMoreData) {
            mFooterNoMoreData = noMoreData;
            if (mRefreshFooter != null) {
                mRefreshFooter.setNoMoreData(noMoreData);
            }
            updateFollowingFooter();
        }
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        moveSpinner(0);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        mState = STATE_LOADING;
        int footerHeight = getFooterHeight();
        moveSpinner(-footerHeight);
        mRefreshFooter.onStartAnimator(this, footerHeight, footerHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private int getFooterHeight() {
        if (mRefreshFooter != null && mRefreshFooter.getView().getMeasuredHeight() > 0) {
            return mRefreshFooter.getView().getMeasuredHeight();
        }
        return mDefaultFooterHeight;
    }

    /** Content and footer move together; a negative spinner shows the footer below the content. */
    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void resetSpinner() {
        moveSpinner(0);
        updateFollowingFooter();
    }

    /** With no more data and footer-follow on, shows the footer while a full content is at its end. */
    private void updateFollowingFooter() {
        if (mState != STATE_NONE || mDragging || mRefreshFooter == null) {
            return;
        }
        View target = getScrollTarget();
        boolean show = mFooterNoMoreData && mEnableFooterFollowWhenNoMoreData && target != null
                && target.canScrollVertically(-1) && !target.canScrollVertically(1);
        moveSpinner(show ? -getFooterHeight() : 0);
    }

    /** A scroll toward the end (dy > 0) that reaches the end of a full content starts a load-more. */
    private void onContentScrolled(int dy) {
        if (mState != STATE_NONE || mDragging) {
            return;
        }
        View target = getScrollTarget();
        if (dy > 0 && mEnableLoadMore && !mFooterNoMoreData && target != null
                && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        } else {
            updateFollowingFooter();
        }
    }

    // ---- children ----

    /** The first child that is not the footer. */
    private View getContentView() {
        View footerView = mRefreshFooter == null ? null : mRefreshFooter.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footerView) {
                return child;
            }
        }
        return null;
    }

    private View getScrollTarget() {
        if (mScrollTarget == null) {
            View content = getContentView();
            if (content == null) {
                return null;
            }
            mScrollTarget = findScrollTarget(content);
            if (mScrollTarget instanceof RecyclerView) {
                ((RecyclerView) mScrollTarget).addOnScrollListener(mRecyclerScrollListener);
            } else if (isAttachedToWindow()) {
                getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
            }
        }
        return mScrollTarget;
    }

    /**
     * The first vertically scrolling view found breadth-first from the content, else the content
     * itself. Horizontal RecyclerViews (banners, tag rows) are passed over.
     */
    private static View findScrollTarget(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView) {
                RecyclerView.LayoutManager manager = ((RecyclerView) view).getLayoutManager();
                if (manager == null || manager.canScrollVertically()) {
                    return view;
                }
                continue;
            }
            if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrollTarget != null && !(mScrollTarget instanceof RecyclerView)) {
            getViewTreeObserver().addOnScrollChangedListener(mTreeScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mAutoRefreshRunnable);
        getViewTreeObserver().removeOnScrollChangedListener(mTreeScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getContentView();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int footerHeightSpec = footer.getLayoutParams() != null && footer.getLayoutParams().height > 0
                    ? MeasureSpec.makeMeasureSpec(footer.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            footer.measure(MeasureSpec.makeMeasureSpec(Math.max(footerWidth, 0), MeasureSpec.EXACTLY),
                    footerHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContentView();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (mRefreshFooter != null) {
            // Just below the visible area; a negative spinner pulls it into view.
            View footer = mRefreshFooter.getView();
            int top = getMeasuredHeight() - getPaddingBottom();
            footer.layout(getPaddingLeft(), top, getPaddingLeft() + footer.getMeasuredWidth(),
                    top + footer.getMeasuredHeight());
        }
        getScrollTarget();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch ----

    private boolean canPullDown() {
        View target = getScrollTarget();
        return mEnableRefresh && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View target = getScrollTarget();
        if (!mEnableLoadMore || mFooterNoMoreData || target == null) {
            return false;
        }
        boolean full = target.canScrollVertically(-1) || target.canScrollVertically(1);
        return !target.canScrollVertically(1) && (mEnableLoadMoreWhenContentNotFull || full);
    }

    private void startDragIfNeeded(float y) {
        float dy = y - mTouchY;
        if (dy > mTouchSlop && canPullDown()) {
            mDragging = true;
            mDraggingDown = true;
            mTouchY += mTouchSlop;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDragging = true;
            mDraggingDown = false;
            mTouchY -= mTouchSlop;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != STATE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                if (mDragging) {
                    float offset = (ev.getY() - mTouchY) * DRAG_RATE;
                    // The offset grows linearly with the finger and is clipped at twice the
                    // trigger height. The library damps the pull more and more as it nears its
                    // limit.
                    float limit = 2f * (mDraggingDown ? mRefreshTriggerHeight : getFooterHeight());
                    offset = mDraggingDown ? Math.min(Math.max(offset, 0), limit) : Math.max(Math.min(offset, 0), -limit);
                    moveSpinner(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    if (mDraggingDown && mSpinner >= mRefreshTriggerHeight) {
                        startRefresh();
                    } else if (!mDraggingDown && -mSpinner >= getFooterHeight()) {
                        startLoadMore();
                    } else {
                        resetSpinner();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    resetSpinner();
                }
                return true;
            default:
                return true;
        }
    }
}
