/*
 * Handles two links of a LoginActivity. Action 0 opens the password reset screen and action 1 the
 * registration screen, each started from the login activity passed as target. Other codes throw.
 */
package com.quavonex.shopping.module.login.primary;

import android.view.View;

import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity;
import com.quavonex.shopping.module.register.RegActivity;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LoginActivityClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ResetPwdActivity.start((LoginActivity) this.target);
        } else if (i == 1) {
            RegActivity.start((LoginActivity) this.target);
        } else {
            throw null;
        }
    }
}
