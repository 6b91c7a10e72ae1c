/*
 * Returns the product-detail screen to its non-AR layout: the button reads "开启Ar", the normal
 * touch view and the model controls come back, and the AR touch layer is hidden.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ArOpenRunnable implements Runnable {

    public final U3DDActivity activity;

    public ArOpenRunnable(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.btnObjAr.setText("开启Ar");
        U3DDActivity.getTouchView(activity).setVisibility(View.VISIBLE);
        activity.viewArTouch.setVisibility(View.GONE);
        activity.modelPartView.setVisibility(View.VISIBLE);
        activity.getImgObjBg().setVisibility(View.VISIBLE);
        // The light-colour button and meeting toggle are shown again here, matching
        // ArCloseRunnable, which hides them.
        U3DDActivity.getBtnSceneLightColor(activity).setVisibility(View.VISIBLE);

        activity.btnToggleMeeting.setVisibility(View.VISIBLE);
    }
}
