/*
 * Click handler that forwards every click to the activity's onBackPressed, so the button behaves
 * like the system back key.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * 返回按钮点击事件监听器
 * 处理返回操作
 */
public class BackClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public BackClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
