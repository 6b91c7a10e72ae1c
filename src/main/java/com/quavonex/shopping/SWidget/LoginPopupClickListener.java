/*
 * Handles a LoginPopupView by the action code given at construction. Action 0 closes the popup.
 * Action 1 calls the popup's login listener when one is set, then closes the popup.
 */
package com.quavonex.shopping.SWidget;

import android.view.View;

public final class LoginPopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LoginPopupClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((LoginPopupView) this.target).dismiss();
        } else if (i == 1) {
            LoginPopupView.LoginPopupListener onClickListener = ((LoginPopupView) this.target).getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
            ((LoginPopupView) this.target).dismiss();
        } else {
            // Other action codes throw a NullPointerException.
            throw null;
        }
    }
}
