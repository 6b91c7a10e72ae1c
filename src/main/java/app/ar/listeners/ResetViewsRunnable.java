/*
 * Runnable that hides the meeting view and the tips, each only if it is non-null, then shows the
 * operation layout and the model part view.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 重置视图运行任务
 * 隐藏会议视图和提示，显示操作视图
 */
public class ResetViewsRunnable implements Runnable {
    public final U3DDActivity activity;
    
    public ResetViewsRunnable(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (activity.meetingView != null) {
            activity.meetingView.setVisibility(View.GONE);
        }
        if (activity.meetingTips != null) {
            activity.meetingTips.setVisibility(View.GONE);
        }
        // These two views are not null-checked, so they must exist before the task runs.
        activity.operationLayout.setVisibility(View.VISIBLE);
        activity.modelPartView.setVisibility(View.VISIBLE);
    }
}
