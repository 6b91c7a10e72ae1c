/*
 * Click handler that opens or closes the colour selector view, depending on whether it is
 * currently shown.
 */
package app.ar.listeners;

import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;

public class ToggleViewListener implements View.OnClickListener {

    public final U3DDActivity activity;

    public ToggleViewListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as open; INVISIBLE and GONE both lead to show().
        if (U3DDActivity.getObjColorView(activity).getVisibility() == View.VISIBLE) {
            U3DDActivity.getObjColorView(activity).hide();
        } else {
            U3DDActivity.getObjColorView(activity).show();
        }
    }
}
