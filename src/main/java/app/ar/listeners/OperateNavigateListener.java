/*
 * Click handler that resets the model's position, but only while the operable flag is on;
 * otherwise it shows the "不可操作" toast.
 */
package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class OperateNavigateListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public OperateNavigateListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
            return;
        }
        // Reached only after the gate above has passed.
        activity.resetModelPos();
    }
}
