/*
 * Hosts a refresh header and one content view, and turns downward drags on the content into a
 * pull-to-refresh gesture. onInterceptTouchEvent decides when to take over the touch stream, and
 * onTouchEvent moves the content through offsetTargetBy, which also passes each delta to the
 * header. On release, a long enough pull calls setRefreshing(true), which runs the refresh
 * animation on the header; otherwise animateResetToStart runs the reset animation. The animations
 * and their listeners are built with this layout, and the static helpers expose its offsets, views
 * and flags through a layout argument. currentOffset mirrors the content's top, and
 * animStartOffset is captured from it just before each animation starts.
 */
package com.quavonex.baselib.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import app.widget.pullrefresh.PullToTopAnimation;
import app.widget.pullrefresh.PullToRefreshAnimationListener;
import app.widget.pullrefresh.PullToRefreshOffsetAnimation;
import app.widget.pullrefresh.PullToRefreshResetListener;

public class PullToRefreshLayout extends ViewGroup {
    private static final String TAG = PullToRefreshLayout.class.getSimpleName();

    /**
     * Added at child index 0, filling the padded area, and starts GONE until the first downward
     * pull.
     */
    public RefreshView refreshView;

    public Interpolator interpolator;
    /**
     * Created during field initialisation with this layout, before any constructor body runs.
     */
    public Animation resetAnimation = new PullToTopAnimation(this);
    public Animation refreshAnimation  = new PullToRefreshOffsetAnimation(this);
    public Animation.AnimationListener refreshAnimationListener = new PullToRefreshAnimationListener(this);
    public Animation.AnimationListener resetAnimationListener = new PullToRefreshResetListener(this);

    public View targetView;

    /**
     * Pointer whose y drives the drag; -1 means none is tracked, which makes later MOVE and UP
     * events be ignored.
     */
    public int activePointerId;

    /**
     * How far the pull has gone toward the trigger distance, clamped to the range 0 to 1.
     */
    public float dragPercent;

    public float initialDownY;

    /**
     * currentOffset at the last DOWN, so a drag made during a refresh continues from where the
     * content already sits.
     */
    public int startOffset;

    public int animStartOffset;

    /**
     * Content's top in pixels, as last read back by offsetTargetBy or stored through
     * setCurrentOffset.
     */
    public int currentOffset;

    /**
     * 正在下拉
     */
    public boolean isBeingDragged;

    /**
     * 正在刷新
     */
    public boolean refreshing = false;

    /**
     * touchSlop is the minimum downward move before a drag starts; both distances are replaced
     * from the header in setRefreshView, and both durations use the platform long animation time.
     */
    public int touchSlop;
    public int maxDragDistance;
    public int refreshTriggerDistance;
    public int refreshDuration;
    public int resetDuration;

    /**
     * True while a synthetic DOWN has been forwarded to the content during a refresh-time drag, so
     * later events go to it and a CANCEL or UP closes its gesture.
     */
    public boolean childDownSent;

    public PullToRefreshLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        //考虑滑动识别
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        resetDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        refreshDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        // An 80dp default that setRefreshView overrides below with the header's own limit.
        maxDragDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
        refreshTriggerDistance = maxDragDistance;
        interpolator = new DecelerateInterpolator(2.0f);
        setWillNotDraw(false);
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);

        //默认刷新for UI
        setRefreshView(new DefaultRefreshView(context));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If a refresh is showing, this starts the reset animation; otherwise setRefreshing
        // returns at once because the state is unchanged.
        setRefreshing(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside a refresh, a content view that can still scroll up keeps its own gestures;
        // during a refresh every gesture is considered.
        if (!isEnabled() || (ViewCompat.canScrollVertically(targetView, -1) && !refreshing)) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!refreshing)
                    offsetTargetBy(this, 0, true);
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                isBeingDragged = false;
                float downY = getMotionEventY(ev, activePointerId);
                if (downY == -1) {
                    return false;
                }
                this.initialDownY = downY;
                this.startOffset = currentOffset;
                childDownSent = false;
                dragPercent = 0.0f;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }

                final float y = getMotionEventY(ev, activePointerId);
                if (y == -1) {
                    return false;
                }

                final float yDiff = y - initialDownY;
                if (refreshing) {
                    // refresh状态下下拉
                    isBeingDragged = yDiff >= 0 || currentOffset > 0;
                } else {
                    if (yDiff > touchSlop && !isBeingDragged) {
                        isBeingDragged = true;
                    }
                }
                break;

            case MotionEventCompat.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                break;
        }

        // Returning true steals the rest of the gesture from the content, so later events arrive
        // in onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isBeingDragged) {
            int action = MotionEventCompat.getActionMasked(event);
            int index;
            int offset = 0;
            float distance = 0;

            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (activePointerId == -1) {
                        return false;
                    }

                    // Releasing during a refresh never ends it; if events were being forwarded,
                    // the UP or CANCEL is passed on so the content can finish its gesture.
                    if (refreshing) {
                        if (childDownSent) {
                            targetView.dispatchTouchEvent(event);
                            childDownSent = false;
                        }
                        return false;
                    }

                    final float y = event.getY(event.findPointerIndex(activePointerId));
                    // Finger travel is halved: with an 80px trigger, a 200px pull gives 100, which
                    // starts a refresh, while 150px gives 75 and resets.
                    distance = (y - initialDownY) * 0.5f;
                    isBeingDragged = false;
                    if (distance > refreshTriggerDistance) {
                        setRefreshing(true);
                    } else {
                        refreshing = false;
                        animateResetToStart();
                    }
                    activePointerId = -1;
                    return false;

                case MotionEvent.ACTION_MOVE:
                    index = MotionEventCompat.findPointerIndex(event, activePointerId);
                    if (index < 0) {
                        return false;
                    }

                    final float y2 = MotionEventCompat.getY(event, index);
                    final float yDiff = y2 - initialDownY;

                    // During a refresh the content follows the finger one to one from startOffset,
                    // limited to the range 0 to refreshTriggerDistance.
                    if (refreshing) {
                        final float newY = startOffset + yDiff;

                        offset = (int) newY;
                        // Once the content can scroll up again, the gesture is rebased at the
                        // current y and forced into the forwarding branch so the content scrolls
                        // itself.
                        if (ViewCompat.canScrollVertically(targetView, -1)) {
                            initialDownY = y2;
                            startOffset = 0;
                            offset = -1;
                        }

                        // A pull above the start hands events to the content, first as a synthetic
                        // DOWN and then as raw events, and keeps the layout offset at 0.
                        if (offset < 0) {
                            if (!childDownSent) {
                                MotionEvent e = MotionEvent.obtain(event);
                                e.setAction(MotionEvent.ACTION_DOWN);
                                childDownSent = true;
                                targetView.dispatchTouchEvent(e);
                                e.recycle();
                            } else {
                                targetView.dispatchTouchEvent(event);
                            }
                            offset = 0;
                        } else if (offset > refreshTriggerDistance) {
                            offset = refreshTriggerDistance;
                        } else {
                            // Back within range after forwarding, a synthetic CANCEL makes the
                            // content drop its gesture so the layout can move it again.
                            if (childDownSent) {
                                MotionEvent e = MotionEvent.obtain(event);
                                e.setAction(MotionEvent.ACTION_CANCEL);
                                childDownSent = false;
                                targetView.dispatchTouchEvent(e);
                                e.recycle();
                            }
                        }
                    } else {
                        // Half the finger travel maps directly to the offset up to the trigger
                        // distance, and a tension curve slows any further pull.
                        float temp = yDiff * 0.5f;
                        float yScrollPercent = temp / refreshTriggerDistance;
                        if (yScrollPercent < 0) {
                            // An upward drag below the start point does not move anything.
                            return false;
                        }

                        dragPercent = Math.min(1f, Math.abs(yScrollPercent));

                        distance = Math.abs(temp) - refreshTriggerDistance;

                        float slinhshotDist = maxDragDistance;
                        // With trigger and max both 80px, a 240px pull gives temp 120, an excess
                        // of 40, a ratio of 0.5 and a tension of 0.21875, so the offset is 80 +
                        // 17.5, which truncates to 97.
                        float tensionSlingshotPercent = Math.max(0, Math.min(distance, slinhshotDist * 2) / slinhshotDist);
                        // The ratio is capped at 2, which caps tension at 0.5, so the offset never
                        // exceeds 1.5 times maxDragDistance when the trigger equals the max.
                        float tensionPercent = (float) (tensionSlingshotPercent / 4 - Math.pow((tensionSlingshotPercent / 4),
                                2)) * 2f;
                        distance = slinhshotDist * tensionPercent;

                        offset = (int) (slinhshotDist
                                * dragPercent + distance);
                        if (refreshView.getVisibility() != View.VISIBLE) {
                            refreshView.setVisibility(View.VISIBLE);
                        }
                    }

                    // offsetTargetBy moves by a delta, so the absolute target offset is turned
                    // into a difference from the current top.
                    int targetY = offset - currentOffset;
                    offsetTargetBy(this, targetY, true);

                    return true;

                case MotionEventCompat.ACTION_POINTER_DOWN: {
                    index = MotionEventCompat.getActionIndex(event);
                    // A newly pressed pointer takes over the drag, but initialDownY is kept, so
                    // its y is measured against the first pointer's start.
                    activePointerId = MotionEventCompat.getPointerId(event, index);
                    break;
                }

                case MotionEventCompat.ACTION_POINTER_UP:
                    onSecondaryPointerUp(event);
                    break;

            }
            // Every other action is consumed, so the layout keeps receiving the gesture while it
            // is dragging.
            return true;

        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Returns -1 when the pointer is not present in this event, and callers treat that as the end
     * of tracking.
     */
    private float getMotionEventY(MotionEvent ev, int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getY(ev, index);
    }

    public final void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
        if (pointerId == activePointerId) {
            // If the lifted pointer was the active one, tracking moves to whichever of the first
            // two pointers stayed down.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
        }
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        ensureTarget();

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();

        try {
            int childLeft = left;
            int childTop = top;
            int childWidth = width - left - right;
            int childHeight = height - top - bottom;
            if (refreshView != null) {
                // The header is laid out over the full padded area; what it shows inside depends
                // on its own children and margins.
                refreshView.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            }

            if(targetView != null) {
                // The target's current top is kept, with the top padding as its floor, so a relayout keeps the pulled offset.
                int targetTop = Math.max(childTop, targetView.getTop());
                targetView.layout(childLeft, targetTop, childLeft + childWidth, targetTop + childHeight);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int i, int i1) {
        super.onMeasure(i, i1);
        ensureTarget();

        // Both children are measured exactly to the padded size of this layout, whatever layout
        // params they carry.
        int w = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);

        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);

        if(refreshView != null) {
            refreshView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (targetView != null) {
            targetView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setRefreshView(RefreshView refreshView) {
        // A null header is ignored, so a header is always present once the constructor has run.
        if(refreshView == null) {
            return;
        }

        removeView(this.refreshView);
        this.refreshView = refreshView;
        this.refreshView.setVisibility(View.GONE);
        // Index 0 keeps the header as the first child, so ensureTarget can skip it when choosing
        // the content view.
        addView(this.refreshView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maxDragDistance = this.refreshView.getMaxDragDistance();
        refreshTriggerDistance = maxDragDistance;
    }

    public void setRefreshing(boolean refreshing) {
        // Repeating the current state does nothing, so no animation is restarted.
        if (this.refreshing == refreshing) {
            return;
        }

        this.refreshing = refreshing;
        ensureTarget();
        if (refreshing) {
            // The animation's start point is captured from where the content sits now, for example
            // 97px after a long pull.
            animStartOffset = currentOffset;
            refreshAnimation.reset();
            refreshAnimation.setDuration(refreshDuration);
            refreshAnimation.setInterpolator(interpolator);
            refreshAnimation.setAnimationListener(refreshAnimationListener);
            refreshView.clearAnimation();
            refreshView.startAnimation(refreshAnimation);
        } else {
            animateResetToStart();
        }
    }

    public final void animateResetToStart() {
        animStartOffset = currentOffset;
        resetAnimation.reset();
        resetAnimation.setDuration(resetDuration);
        resetAnimation.setInterpolator(interpolator);
        resetAnimation.setAnimationListener(resetAnimationListener);
        // Clearing first replaces any running animation on the header, such as a refresh animation
        // still in progress.
        refreshView.clearAnimation();
        refreshView.startAnimation(resetAnimation);
    }

    public static void resetToStart(PullToRefreshLayout layout) {
        layout.animateResetToStart();
    }

    /**
     * offset is relative, while currentOffset is read back as the absolute top; the header gets
     * the same relative delta.
     */
    public static void offsetTargetBy(PullToRefreshLayout layout, int offset, boolean invalidateFlag) {
        layout.targetView.offsetTopAndBottom(offset);
        layout.currentOffset = layout.targetView.getTop();
        layout.refreshView.setDragOffset(offset);

        if (invalidateFlag) {
            layout.invalidate();
        }
    }

    public static boolean isRefreshing(PullToRefreshLayout layout) {
        return layout.refreshing;
    }

    public static View getTargetView(PullToRefreshLayout layout) {
        return layout.targetView;
    }

    public static int getMaxDragDistance(PullToRefreshLayout layout) {
        return layout.maxDragDistance;
    }

    public static int getAnimStartOffset(PullToRefreshLayout layout) {
        return layout.animStartOffset;
    }

    /**
     * Picks the last child that is not the header; once a content view has been chosen it is never
     * searched for again.
     */
    public final void ensureTarget() {
        if (targetView == null) {
            final int count = getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (!child.equals(refreshView)) {
                        targetView = child;
                    }
                }
            }
        }
    }

    public static RefreshView getRefreshView(PullToRefreshLayout layout) {
        return layout.refreshView;
    }

    /**
     * Records an offset without moving the content, and returns the stored value.
     */
    public static int setCurrentOffset(PullToRefreshLayout layout, int offset) {
        layout.currentOffset = offset;
        return layout.currentOffset;
    }

    public void setOnRefreshListener(PullToRefreshLayout.OnRefreshListener onRefreshListener) {
    }

    public void setOnInterceptTouchEventListener(PullToRefreshLayout.OnInterceptTouchEventListener onInterceptTouchEventListener) {
    }

    public interface OnInterceptTouchEventListener {
    }

    public interface OnRefreshListener {
    }
}
