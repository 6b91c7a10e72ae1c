/*
 * Click handler that copies the sync toggle's checked state into the activity's UI-visible flag
 * and starts or stops sync from it.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ArSwitchListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ArSwitchListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        U3DDActivity.setUiVisible(activity, activity.toggleSyn.isChecked());
        // The flag is read back after it has been written, so openSyn gets the toggle's new state.
        activity.openSyn(U3DDActivity.isUiVisible(activity));
    }
}
