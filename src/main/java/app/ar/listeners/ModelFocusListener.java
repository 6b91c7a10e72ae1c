/*
 * Click handler that asks the activity to reverse-transform the currently targeted model instance,
 * taking the id at click time.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ModelFocusListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ModelFocusListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reverseTransform(activity.getTargetInstanceId());
    }
}
