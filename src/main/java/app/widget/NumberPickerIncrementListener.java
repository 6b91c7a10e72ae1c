/*
 * Click listener that steps a HorizontalNumberPicker up without going above its maximum.
 */
package app.widget;

import android.view.View;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerIncrementListener implements View.OnClickListener {

    public final HorizontalNumberPicker picker;

    public NumberPickerIncrementListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // Calls beforeStep first. The number changes only while current is below max and
        // isChangeable holds, so with max 10 and current 10 the click does nothing. The new
        // current number is then passed to setNumber.
        HorizontalNumberPicker.beforeStep(picker);
        if (HorizontalNumberPicker.getCurrentNumber(picker) < HorizontalNumberPicker.getMaxNumber(picker)
                && HorizontalNumberPicker.isChangeable(picker)) {
            HorizontalNumberPicker.incrementNumber(picker);
            picker.setNumber(HorizontalNumberPicker.getCurrentNumber(picker));
        }
    }
}
