/*
 * Sets the model alpha with intensity 0.5 only when gyro mode is enabled; otherwise it only shows
 * a toast.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;
import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_3.bean.CommonBean;

/**
 * 半强度效果按钮点击事件监听器
 * 不可操作时提示，否则以0.5的强度设置模型效果
 */
public class HalfIntensityClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public HalfIntensityClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
        } else {
            // A new bean is built on each click, and only its intensity field is set before it is
            // passed on.
            CommonBean bean = new CommonBean();
            bean.intensity = 0.5f;
            activity.setModelAlpha(bean);
        }
    }
}
