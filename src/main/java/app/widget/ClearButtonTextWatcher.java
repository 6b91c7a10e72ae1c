/*
 * Keeps the clear drawable in step with typing: after each change it is shown only when the field
 * has text and is focused, enabled and focusable.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavonex.baselib.widget.ClearButtonEditText;

public class ClearButtonTextWatcher implements TextWatcher {

    public final ClearButtonEditText editText;

    public ClearButtonTextWatcher(ClearButtonEditText editText) {
        this.editText = editText;
    }

    /**
     * Only onTextChanged reacts; the before and after hooks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four conditions must hold; clearing the text, for example, hides the drawable even
        // while the field has focus.
        if (s.length() > 0 && editText.hasFocus() && editText.isEnabled() && editText.isFocusable()) {
            ClearButtonEditText.updateClearDrawable(editText, true);
        } else {
            ClearButtonEditText.updateClearDrawable(editText, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
