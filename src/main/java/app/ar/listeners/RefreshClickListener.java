/*
 * Click handler that makes the activity leave its room; it does nothing else on click.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class RefreshClickListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public RefreshClickListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.leaveRoom();
    }
}
