/*
 * Click listener built from a LoadingLayout; its onClick does nothing, and it keeps no reference
 * to the layout.
 */
package app.widget;

import android.view.View;

import com.quavonex.baselib.widget.LoadingLayout;

public class LoadingLayoutClickListenerThree implements View.OnClickListener {

    public LoadingLayoutClickListenerThree(LoadingLayout loadingLayout) {
        // do nothing
    }

    @Override
    public void onClick(View v) {
    }
}
