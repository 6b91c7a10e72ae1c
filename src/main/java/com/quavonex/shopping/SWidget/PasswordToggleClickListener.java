/*
 * Routes clicks on a ShopEditText's controls, with one instance per control chosen by the action
 * code. The target is kept as Object and cast to ShopEditText on each click, and all the state it
 * touches lives on that view, reached through static accessors. For code 2 the view's
 * isVerifyCodeSent flag serves as the visibility state: true means the text is currently readable
 * and the next click masks it.
 */
package com.quavonex.shopping.SWidget;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Action 0 forwards to the verify-code listener, 1 to the country-code listener, and 2 flips the
 * text between masked and plain. Any other code throws NullPointerException. A missing listener
 * makes click 0 or 1 do nothing.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    /**
     * Cast on every use, so an object of another type fails with ClassCastException only when a
     * click arrives.
     */
    public final Object editText;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                ShopEditText.OnCountryCodeListener countryCodeListener = ShopEditText.getCountryCodeListener((ShopEditText) this.editText);
                if (countryCodeListener != null) {
                    countryCodeListener.onCountryCodeClicked();
                }
            } else if (i == 2) {
                // switch between hidden and visible text, keeping the cursor at the end
                if (ShopEditText.isVerifyCodeSent((ShopEditText) this.editText)) {
                    EditText input = ShopEditText.getEditText((ShopEditText) this.editText);
                    if (input != null) {
                        // PasswordTransformationMethod shows each character as a dot.
                        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    ImageView passwordToggle = ShopEditText.getPasswordToggle((ShopEditText) this.editText);
                    if (passwordToggle != null) {
                        // The two branches set different icon resources, so the toggle image
                        // tracks the masking state.
                        passwordToggle.setImageResource(2131558574);
                    }
                    EditText input2 = ShopEditText.getEditText((ShopEditText) this.editText);
                    if (input2 != null) {
                        // The index is the length of getShopText, for example 8 for an
                        // eight-character entry, which places the cursor after the last character.
                        input2.setSelection(((ShopEditText) this.editText).getShopText().length());
                    }
                } else {
                    EditText input3 = ShopEditText.getEditText((ShopEditText) this.editText);
                    if (input3 != null) {
                        // HideReturnsTransformationMethod leaves the characters readable, unlike
                        // the masked branch.
                        input3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    ImageView passwordToggle2 = ShopEditText.getPasswordToggle((ShopEditText) this.editText);
                    if (passwordToggle2 != null) {
                        passwordToggle2.setImageResource(2131558575);
                    }
                    EditText input4 = ShopEditText.getEditText((ShopEditText) this.editText);
                    if (input4 != null) {
                        input4.setSelection(((ShopEditText) this.editText).getShopText().length());
                    }
                }
                // The flip runs after both branches, so consecutive clicks always alternate
                // between the two states.
                ShopEditText.setVerifyCodeSent((ShopEditText) this.editText, !ShopEditText.isVerifyCodeSent((ShopEditText) this.editText));
            } else {
                // throw null raises NullPointerException, for example for code 3.
                throw null;
            }
        } else {
            // Code 0 only delegates and neither reads nor changes the masking flag.
            ShopEditText.OnVerifyCodeListener verifyCodeListener = ShopEditText.getVerifyCodeListener((ShopEditText) this.editText);
            if (verifyCodeListener != null) {
                verifyCodeListener.onVerifyCodeRequested();
            }
        }
    }

    /**
     * Nothing is checked here, so a wrong code or target type shows up only on the first click.
     */
    public PasswordToggleClickListener(int i, Object obj) {
        this.action = i;
        this.editText = obj;
    }
}
