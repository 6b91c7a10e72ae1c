/*
 * Shows the clear drawable of a ClearButtonEditText only while the field has focus and holds text;
 * whenever focus leaves, the drawable is hidden.
 */
package app.widget;

import android.view.View;

import com.quavonex.baselib.widget.ClearButtonEditText;

public class ClearButtonFocusListener implements View.OnFocusChangeListener {

    public final ClearButtonEditText editText;

    public ClearButtonFocusListener(ClearButtonEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus while the text is empty also hides the drawable.
        if (hasFocus && editText.getText().length() > 0) {
            ClearButtonEditText.updateClearDrawable(editText, true);
        } else {
            ClearButtonEditText.updateClearDrawable(editText, false);
        }
    }
}
