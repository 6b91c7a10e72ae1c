/*
 * Requests a full mesh split at intensity 1.0 only when gyro mode is enabled; with gyro off it
 * shows a toast and sends nothing.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;
import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.U3DSplitBean;

/**
 * 全拆效果按钮点击事件监听器
 * 处理模型完全拆分效果，设置强度为1.0
 */
public class FullSplitClickListener implements View.OnClickListener {
    public final U3DDActivity activity;
    
    public FullSplitClickListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
        } else {
            // A new bean is built on each click, so no setting carries over between clicks.
            U3DSplitBean bean = new U3DSplitBean();
            bean.setIntensity(1.0f);
            activity.splitMesh(bean);
        }
    }
}
