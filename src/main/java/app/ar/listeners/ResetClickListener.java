/*
 * Click handler that calls the activity's synAllToTarget with a fixed argument of 0 on each click.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ResetClickListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ResetClickListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.synAllToTarget(0);
    }
}
