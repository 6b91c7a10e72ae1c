/*
 * Handles clicks in a NewbiePopView. Action 0 dismisses the popup. Action 1 passes the click to
 * the popup's ReceiveListener, which must already be set or the click throws. Any other action
 * code throws a NullPointerException.
 */
package com.quavonex.shopping.module.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NewbiePopClickListener implements View.OnClickListener {
    public final Object popView;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                NewbiePopView.ReceiveListener receiveListener = ((NewbiePopView) this.popView).getListener();
                if (receiveListener != null) {
                    // Only the listener is called here, and the popup stays open.
                    receiveListener.onReceive();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            ((NewbiePopView) this.popView).dismiss();
        }
    }

    public NewbiePopClickListener(int i, Object obj) {
        this.action = i;
        this.popView = obj;
    }
}
