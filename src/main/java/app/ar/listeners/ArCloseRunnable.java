/*
 * Puts the product-detail screen into its AR layout: the button label becomes "关闭Ar", the AR touch
 * layer is shown, and the normal touch view, model parts, background image, light-colour button
 * and meeting toggle are hidden.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ArCloseRunnable implements Runnable {

    public final U3DDActivity activity;

    public ArCloseRunnable(U3DDActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the same views as ArOpenRunnable with each visibility reversed, so running one after
     * the other always restores the earlier layout.
     */
    @Override
    public void run() {
        activity.btnObjAr.setText("关闭Ar");
        U3DDActivity.getTouchView(activity).setVisibility(View.GONE);
        activity.viewArTouch.setVisibility(View.VISIBLE);
        activity.modelPartView.setVisibility(View.GONE);
        activity.getImgObjBg().setVisibility(View.GONE);
        U3DDActivity.getBtnSceneLightColor(activity).setVisibility(View.GONE);

        activity.btnToggleMeeting.setVisibility(View.GONE);
    }
}
