/*
 * Starts AR only when AR is not running and the scene status is on; every other combination,
 * including AR off with the scene status off, calls stopAr.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 模式切换按钮点击事件监听器
 * 根据当前状态启动或停止AR
 */
public class ModeSwitchClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public ModeSwitchClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (!U3DDActivity.isArRunning(activity) && U3DDActivity.isSceneStatusOn(activity)) {
            activity.startAr();
        } else {
            activity.stopAr();
        }
    }
}
