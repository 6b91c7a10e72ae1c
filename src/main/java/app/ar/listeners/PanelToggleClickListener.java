/*
 * Toggles the activity's select color view on each click: it is hidden when visible and shown when
 * invisible or gone, using the view's own hide and show.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 背景颜色面板切换按钮点击事件监听器
 * 切换背景颜色选择面板的显示/隐藏
 */
public class PanelToggleClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public PanelToggleClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.selectColorView.getVisibility() == View.VISIBLE) {
            activity.selectColorView.hide();
        } else {
            activity.selectColorView.show();
        }
    }
}
