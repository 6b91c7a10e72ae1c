/*
 * Click handler that flips the activity's operable (gyro) flag; the other listeners check this
 * flag before they act on the model.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class OperableToggleListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public OperableToggleListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: a flag that was false becomes true, the button then reads "可操作" and
        // setOpModelEnable(true) is called, all from the value read back.
        U3DDActivity.setGyroEnabled(activity, !U3DDActivity.isGyroEnabled(activity));
        U3DDActivity.getBtnObjOperate(activity).setText(U3DDActivity.isGyroEnabled(activity) ? "可操作" : "不可操作");
        activity.setOpModelEnable(U3DDActivity.isGyroEnabled(activity));
    }
}
