/*
 * When focus is lost, commits the typed text to the picker, then after 200 ms checks the soft
 * keyboard through NumberPickerKeyboardRunnable.
 */
package app.widget;

import android.os.Handler;
import android.view.View;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerFocusListener implements View.OnFocusChangeListener {

    public final HorizontalNumberPicker picker;

    public NumberPickerFocusListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Empty text is replaced by the minimum written as text, for example "1" when min is
            // 1, and setNumber is not called.
            if (HorizontalNumberPicker.getNumberEditText(picker).getText().length() == 0) {
                HorizontalNumberPicker.getNumberEditText(picker).setText(String.valueOf(HorizontalNumberPicker.getMinNumber(picker)));
            } else {
                // Integer.parseInt throws NumberFormatException for text that is not a plain int,
                // such as more than ten digits.
                picker.setNumber(Integer.parseInt(HorizontalNumberPicker.getNumberEditText(picker).getText().toString()));
            }
            // The new Handler posts to the calling thread's Looper.
            new Handler().postDelayed(new NumberPickerKeyboardRunnable(this),
                    200L);
        }
    }
}
