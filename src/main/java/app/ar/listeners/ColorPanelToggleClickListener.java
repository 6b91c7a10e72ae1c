/*
 * Toggles the activity's scene color view: a visible view is hidden, and any other state,
 * invisible or gone, shows it. The view is fetched again on each call.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 颜色面板切换按钮点击事件监听器
 * 切换颜色选择面板的显示/隐藏
 */
public class ColorPanelToggleClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public ColorPanelToggleClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (U3DDActivity.getSceneColorView(activity).getVisibility() == View.VISIBLE) {
            U3DDActivity.getSceneColorView(activity).hide();
        } else {
            U3DDActivity.getSceneColorView(activity).show();
        }
    }
}
