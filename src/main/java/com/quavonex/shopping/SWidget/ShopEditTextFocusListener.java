/*
 * Reacts to focus changes of a ShopEditText, chosen by an action code. Action 0 shows the password
 * toggle icon while the field has focus and hides it when focus leaves, but only when
 * ShopEditText.isTransPwdVisible returns true. Action 1 colors the bottom line with one color
 * resource when focused and another when not. The views are reached through static accessors on
 * ShopEditText, and a null view is skipped.
 */
package com.quavonex.shopping.SWidget;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public final class ShopEditTextFocusListener implements View.OnFocusChangeListener {
    /**
     * Cast to ShopEditText on each focus change, so any other type fails with ClassCastException
     * at that point.
     */
    public final Object editText;
    public final int action;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                // the bottom line color follows the focus state
                if (hasFocus) {
                    View bottomLine = ShopEditText.getBottomLine((ShopEditText) this.editText);
                    if (bottomLine != null) {
                        // The color is resolved against the edit text's stored context on every
                        // focus change, not cached.
                        bottomLine.setBackgroundColor(ContextCompat.getColor(((ShopEditText) this.editText).getMContext(), 2131034537));
                    }
                } else {
                    View bottomLine2 = ShopEditText.getBottomLine((ShopEditText) this.editText);
                    if (bottomLine2 != null) {
                        bottomLine2.setBackgroundColor(ContextCompat.getColor(((ShopEditText) this.editText).getMContext(), 2131034265));
                    }
                }
            } else {
                // Any action code other than 0 and 1 throws a NullPointerException, whatever
                // hasFocus is.
                throw null;
            }
        } else if (ShopEditText.isTransPwdVisible((ShopEditText) this.editText)) {
            if (hasFocus) {
                ImageView passwordToggle = ShopEditText.getPasswordToggle((ShopEditText) this.editText);
                if (passwordToggle != null) {
                    // 0 is View.VISIBLE and the 8 below is View.GONE, so the unfocused toggle
                    // takes no layout space.
                    passwordToggle.setVisibility(0);
                }
            } else {
                ImageView passwordToggle2 = ShopEditText.getPasswordToggle((ShopEditText) this.editText);
                if (passwordToggle2 != null) {
                    passwordToggle2.setVisibility(8);
                }
            }
        }
    }

    public ShopEditTextFocusListener(int i, Object obj) {
        this.action = i;
        this.editText = obj;
    }
}
