/*
 * Turns a pick in the colour selector into a background-colour request for the 3D view and then
 * closes the selector.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_3.bean.CommonBean;
import com.mr.sdk.view.SelectColorView;

public class ColorSelectListener implements SelectColorView.Event {

    public final U3DDActivity activity;

    public ColorSelectListener(U3DDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        // Position indexes this three-entry table, for example position 2 gives "ffffff"; any
        // position outside 0 to 2 throws ArrayIndexOutOfBoundsException before anything is sent.
        String[] values = new String[]{"666666", "999999", "ffffff"};
        CommonBean commonBean = new CommonBean();
        commonBean.colorValue = values[position];
        activity.UnityAcceptBackgroundColor(commonBean.toString());
        U3DDActivity.getObjColorView(activity).hide();
    }
}
