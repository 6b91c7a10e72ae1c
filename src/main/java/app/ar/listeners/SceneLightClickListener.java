/*
 * Each click fetches the scene light view from the activity and shows it; there is no toggle, so a
 * view that is already visible is shown again.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 场景光照按钮点击事件监听器
 * 显示场景光照面板
 */
public class SceneLightClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public SceneLightClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.getViewSceneLight().show();
    }
}
