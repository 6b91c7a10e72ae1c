/*
 * Click listener that steps a HorizontalNumberPicker down without going below its minimum.
 */
package app.widget;

import android.view.View;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerDecrementListener implements View.OnClickListener {

    public final HorizontalNumberPicker picker;

    public NumberPickerDecrementListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // Calls beforeStep first. The number changes only while current is above min and
        // isChangeable holds, so with min 1 and current 1 the click does nothing. The new current
        // number is then passed to setNumber.
        HorizontalNumberPicker.beforeStep(picker);
        if (HorizontalNumberPicker.getCurrentNumber(picker) > HorizontalNumberPicker.getMinNumber(picker)
                && HorizontalNumberPicker.isChangeable(picker)) {
            HorizontalNumberPicker.decrementNumber(picker);
            picker.setNumber(HorizontalNumberPicker.getCurrentNumber(picker));
        }
    }
}
