/*
 * Handles the two buttons of a CaptchaPopView. Action 0 closes the popup. Action 1 reads the
 * captcha field and calls prepareView only when text has been entered.
 */
package com.quavonex.shopping.module.login.primary;

import android.view.View;
import android.widget.EditText;

import com.quavonex.shopping.R;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CaptchaClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // z starts true and is cleared for empty input, so it tells whether anything was typed.
        boolean z = true;
        if (i == 0) {
            ((CaptchaPopView) this.target).dismiss();
        } else if (i == 1) {
            EditText editText = (EditText) ((CaptchaPopView) this.target).findViewCached(R.id.et_captcha);
            Intrinsics.checkExpressionValueIsNotNull((Object) editText, "et_captcha");
            // Only a length of zero is rejected, so input of a single space still reaches
            // prepareView.
            CharSequence obj = editText.getText().toString();
            if (obj == null || obj.length() == 0) {
                z = false;
            }
            // only goes on once a captcha has been entered
            if (z) {
                CaptchaPopView.prepareView((CaptchaPopView) this.target);
            }
        } else {
            // Other action codes throw a NullPointerException.
            throw null;
        }
    }
}
