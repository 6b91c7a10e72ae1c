/*
 * Handles two buttons of a RefundPopView. Action 0 closes the popup and, if a call listener is
 * set, passes it the popup's phone number. Action 1 only closes the popup. Other codes throw.
 */
package com.quavonex.shopping.module.order.management.list;

import android.view.View;

public final class RefundPopClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RefundPopClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ((RefundPopView) this.target).dismiss();
            // The popup is dismissed before onCall, so the call listener runs with the popup
            // already closed.
            RefundPopView.CallListener callListener = RefundPopView.getCallListener((RefundPopView) this.target);
            if (callListener != null) {
                callListener.onCall(RefundPopView.getPhoneNumber((RefundPopView) this.target));
            }
        } else if (i == 1) {
            ((RefundPopView) this.target).dismiss();
        } else {
            throw null;
        }
    }
}
