// Stand-in for XPopup 2.x (com.lxj.xpopup): base of all popups. show() lays this full-screen
// FrameLayout over the activity's decor view; the content (inflated from getImplLayoutId(), built
// once, then onCreate()) sits in a container that subclasses place (centre, bottom, next to an
// anchor). dismiss() removes it again. Show and dismiss run synchronously; a custom animator only
// animates the content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;


import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * Show and dismiss finish before show() or dismiss() returns. The library instead posts onShow,
 * onDismiss and the callbacks to run after getAnimationDuration() milliseconds, so they come once
 * its animations have played.
 */
public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected Handler handler = new Handler(Looper.getMainLooper());

    private final FrameLayout contentContainer;
    private boolean isCreated = false;
    private boolean animatorInitialized = false;
    private boolean outsideDown = false;
    private Runnable dismissWithRunnable;

    protected Runnable doAfterShowTask = new Runnable() {
        @Override
        public void run() {
            popupStatus = PopupStatus.Show;
            onShow();
            XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
            if (callback != null) callback.onShow(BasePopupView.this);
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                EditText editText = findFirstEditText(contentContainer);
                if (editText != null) KeyboardUtils.showSoftInput(editText);
            }
        }
    };

    protected Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            if (popupStatus == PopupStatus.Dismiss) return;
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(BasePopupView.this);
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            XPopupCallback callback = popupInfo == null ? null : popupInfo.xPopupCallback;
            if (callback != null) callback.onDismiss(BasePopupView.this);
            if (dismissWithRunnable != null) {
                Runnable r = dismissWithRunnable;
                dismissWithRunnable = null;
                r.run();
            }
        }
    };

    private final OnKeyListener backPressListener = new OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_BACK || popupInfo == null) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)
                        && (callback == null || !callback.onBackPressed(BasePopupView.this))) {
                    KeyboardUtils.hideSoftInput(BasePopupView.this);
                    dismiss();
                }
            }
            return true;
        }
    };

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = getMaxWidth();
                int maxHeight = getMaxHeight();
                if (maxWidth > 0) widthMeasureSpec = capSpec(widthMeasureSpec, maxWidth);
                if (maxHeight > 0) heightMeasureSpec = capSpec(heightMeasureSpec, maxHeight);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        contentContainer.setClickable(true);
    }

    private static int capSpec(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** Layout of the popup's own content; 0 or less means the popup builds its content in code. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Largest width of the content in pixels, 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels, 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    /** The container the content sits in (what subclasses position). */
    public View getPopupContentView() {
        return contentContainer;
    }

    /** The content inflated from getImplLayoutId() (or built in code), null before the first show(). */
    public View getPopupImplView() {
        return contentContainer.getChildCount() > 0 ? contentContainer.getChildAt(0) : null;
    }

    /**
     * Places the content container. Runs once, after the content was inflated and before
     * onCreate(); subclasses set its layout params here.
     */
    protected void initPopupContent() {
    }

    /** Runs once, the first time the popup is shown, after the content was inflated. */
    protected void onCreate() {
    }

    /** Runs on every show(), once the popup is shown. */
    protected void onShow() {
    }

    /** Runs on every dismissal, after the popup was removed. */
    protected void onDismiss() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("XPopup needs an Activity context to show a popup");
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss || getParent() != null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = findActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        popupInfo.decorView = decorView;
        popupStatus = PopupStatus.Showing;
        decorView.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!isCreated) {
            isCreated = true;
            addView(contentContainer);
            int layoutId = getImplLayoutId();
            if (layoutId > 0) {
                View impl = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
                contentContainer.addView(impl);
            }
            initPopupContent();
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        // The shadow colour appears at once, where the library fades the shadow in and out with an
        // animation.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        focusAndProcessBackPress();
        doShowAnimation();
        doAfterShow();
        return this;
    }

    /** Runs on every show(), before the popup counts as shown (subclasses place the content here). */
    protected void beforeShow() {
    }

    private void focusAndProcessBackPress() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setOnKeyListener(backPressListener);
        setEditTextBackListener(contentContainer);
    }

    private void setEditTextBackListener(View view) {
        if (view instanceof EditText) {
            view.setOnKeyListener(backPressListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setEditTextBackListener(group.getChildAt(i));
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected void doShowAnimation() {
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentContainer;
            if (!animatorInitialized) {
                animatorInitialized = true;
                popupInfo.customAnimator.initAnimator();
            }
            popupInfo.customAnimator.animateShow();
        }
    }

    protected void doDismissAnimation() {
        if (popupInfo != null && popupInfo.customAnimator != null && animatorInitialized) {
            popupInfo.customAnimator.animateDismiss();
        }
    }

    protected void doAfterShow() {
        handler.removeCallbacks(doAfterShowTask);
        doAfterShowTask.run();
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        handler.removeCallbacks(doAfterShowTask);
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) KeyboardUtils.hideSoftInput(this);
        clearFocus();
        // A custom dismiss animation is only started. The popup is removed right after it without
        // waiting for the animation to end, so the animation is not seen.
        doDismissAnimation();
        doAfterDismiss();
    }

    /** Dismisses, then runs the task once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    /** Finishes a dismissal: removes the popup and runs onDismiss and the callbacks. */
    protected void doAfterDismiss() {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) KeyboardUtils.hideSoftInput(this);
        handler.removeCallbacks(doAfterDismissTask);
        doAfterDismissTask.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = !isInContent(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                outsideDown = outside;
                break;
            case MotionEvent.ACTION_UP:
                if (outsideDown && outside && popupInfo != null
                        && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
                outsideDown = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                outsideDown = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isInContent(float x, float y) {
        View content = contentContainer;
        return x >= content.getLeft() && x < content.getRight() && y >= content.getTop() && y < content.getBottom();
    }
}
