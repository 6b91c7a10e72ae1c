/*
 * Flips the meeting view's visibility on each click: VISIBLE becomes GONE, and GONE or INVISIBLE
 * becomes VISIBLE. When the meeting view is null, the click is ignored.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 布局可见性点击事件监听器
 * 切换会议视图的显示状态
 */
public class LayoutVisibilityClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public LayoutVisibilityClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (activity.meetingView != null) {
            if (activity.meetingView.getVisibility() == View.VISIBLE) {
                activity.meetingView.setVisibility(View.GONE);
            } else {
                activity.meetingView.setVisibility(View.VISIBLE);
            }
        }
    }
}
