/*
 * Runnable that sets the meeting tips view to GONE; it expects that view to exist when it runs.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 隐藏信息运行任务
 * 用于隐藏会议提示信息
 */
public class HideInfoRunnable implements Runnable {
    public final U3DDActivity activity;
    
    public HideInfoRunnable(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.meetingTips.setVisibility(View.GONE);
    }
}
