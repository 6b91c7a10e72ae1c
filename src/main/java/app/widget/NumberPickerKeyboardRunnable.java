/*
 * Toggles the soft keyboard while it is still active for the picker's number EditText, and reaches
 * the picker through the focus listener that posted this runnable.
 */
package app.widget;

import android.view.inputmethod.InputMethodManager;

import com.quavonex.baselib.widget.HorizontalNumberPicker;

public class NumberPickerKeyboardRunnable implements Runnable {

    public final NumberPickerFocusListener owner;

    public NumberPickerKeyboardRunnable(NumberPickerFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (HorizontalNumberPicker.getInputMethodManager(owner.picker)
                .isActive(HorizontalNumberPicker.getNumberEditText(owner.picker))) {
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
            // nothing happens when the EditText is not the active input target.
            HorizontalNumberPicker.getInputMethodManager(owner.picker).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
