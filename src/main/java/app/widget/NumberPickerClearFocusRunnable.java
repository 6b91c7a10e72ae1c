/*
 * Removes focus from the picker's number EditText each time it runs.
 */
package app.widget;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

/**
 * 清除数字输入框焦点
 */
public class NumberPickerClearFocusRunnable implements Runnable {

    public final HorizontalNumberPicker picker;

    public NumberPickerClearFocusRunnable(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        // The EditText is looked up when the runnable runs, not when it is constructed.
        HorizontalNumberPicker.getNumberEditText(picker).clearFocus();
    }
}
