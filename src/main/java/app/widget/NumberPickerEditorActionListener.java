/*
 * Completes picker input when the keyboard's Done action fires.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerEditorActionListener implements TextView.OnEditorActionListener {

    public final HorizontalNumberPicker picker;

    public NumberPickerEditorActionListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions are ignored. Returning false leaves the event unconsumed, so the editor's
        // default handling of the action still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            picker.onInputDone();
        }
        return false;
    }
}
