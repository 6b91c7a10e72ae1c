/*
 * Click handler that, while the operable flag is on, enables model operation and puts the
 * model-operation status to 0.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class OperateListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public OperateListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same gate as the other model listeners: when the flag is off a toast appears and neither
        // call below is made.
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
            return;
        }
        activity.setOpModelEnable(true);
        activity.setModelOpStatus(0);
    }
}
