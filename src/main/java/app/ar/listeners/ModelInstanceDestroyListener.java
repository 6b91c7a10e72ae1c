/*
 * Click handler that destroys the selected model instance, clears the selection and its outline,
 * and hides the edit panel.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.ShowOutlineBean;

public class ModelInstanceDestroyListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ModelInstanceDestroyListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This must run before the id is reset below, because it is the only step that uses the
        // selected instance's id.
        activity.UnityAcceptDestroyModelInstance(activity.getTargetInstanceId());
        activity.setTargetInstanceId(0);
        // The bean is built after the reset, so it carries the cleared id, not the destroyed one.
        activity.showOutline(new ShowOutlineBean(activity.getTargetInstanceId(), false));
        activity.getObjEditLayout().setVisibility(View.GONE);
    }
}
