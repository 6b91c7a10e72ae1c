/*
 * With gyro mode enabled, sends a model-visibility request whose bean result is true; with gyro
 * off it shows a toast and sends nothing.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;
import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.U3DMeetOperaBean;

/**
 * 会议操作按钮点击事件监听器
 * 不可操作时提示，否则发送结果为true的会议操作
 */
public class MeetOperaClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public MeetOperaClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
        } else {
            // The bean is created per click, with only its result set to true.
            U3DMeetOperaBean bean = new U3DMeetOperaBean();
            bean.setResult(true);
            activity.setModelVisible(bean);
        }
    }
}
