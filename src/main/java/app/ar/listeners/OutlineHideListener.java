/*
 * Click handler that deselects the current model: it hides the edit panel, turns the outline off
 * and clears the target id, without destroying anything.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.ShowOutlineBean;

public class OutlineHideListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public OutlineHideListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getObjEditLayout().setVisibility(View.GONE);
        // Uses a literal 0 for the id, unlike ModelInstanceDestroyListener, which reads the id
        // back after resetting it.
        activity.showOutline(new ShowOutlineBean(0, false));
        activity.setTargetInstanceId(0);
    }
}
