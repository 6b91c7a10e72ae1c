package app.ar.listeners;

import android.view.View;

import app.toast.ToastUtils;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * Click handler that asks the activity to exchange the model, but only while the operable (gyro)
 * flag is on.
 */
public class ExchangeModelListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ExchangeModelListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is the one OperableToggleListener flips, so the toast text matches the button
        // label that toggle shows when it is off.
        if (!U3DDActivity.isGyroEnabled(activity)) {
            ToastUtils.showToast(activity.getApplicationContext(), "不可操作");
            return;
        }
        activity.exchangeModel();
    }
}
