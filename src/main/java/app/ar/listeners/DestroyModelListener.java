package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

/**
 * Click handler that passes the currently targeted model instance id to the activity's static
 * invokeCopyModelStatic helper and does nothing else.
 */
public class DestroyModelListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public DestroyModelListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        U3DDActivity.invokeCopyModelStatic(activity, activity.getTargetInstanceId());
    }
}
