/*
 * Handles both buttons of a CustomCancelPopupView, choosing by the action code given at
 * construction. Action 0 only closes the popup. Action 1 first calls the confirm callback, if one
 * is set, and then closes the popup.
 */
package com.quavonex.shopping.SWidget;

import android.view.View;

public final class CustomCancelPopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CustomCancelPopupClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((CustomCancelPopupView) this.target).dismiss();
        } else if (i == 1) {
            CustomCancelPopupView.OnClickCallback onClickListener = ((CustomCancelPopupView) this.target).getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onConfirm();
            }
            ((CustomCancelPopupView) this.target).dismiss();
        } else {
            // Any code other than 0 or 1 throws a NullPointerException, because `throw null` does.
            throw null;
        }
    }
}
