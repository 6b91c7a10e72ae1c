/*
 * Toggles the activity's meeting view between VISIBLE and GONE on each click; when the meeting
 * view is null, the click does nothing.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 布局切换点击事件监听器
 * 切换会议视图的显示/隐藏
 */
public class LayoutToggleClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public LayoutToggleClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (activity.meetingView != null) {
            // INVISIBLE counts as not visible, so it switches to VISIBLE.
            if (activity.meetingView.getVisibility() == View.VISIBLE) {
                activity.meetingView.setVisibility(View.GONE);
            } else {
                activity.meetingView.setVisibility(View.VISIBLE);
            }
        }
    }
}
