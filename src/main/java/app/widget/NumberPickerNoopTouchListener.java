/*
 * Touch listener that leaves every touch to the view's normal handling and does not keep the
 * picker passed in.
 */
package app.widget;

import android.view.MotionEvent;
import android.view.View;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerNoopTouchListener implements View.OnTouchListener {

    public NumberPickerNoopTouchListener(HorizontalNumberPicker picker) {
        // do nothing
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // touch events are not consumed
        return false;
    }
}
