/*
 * Reacts to a click on the payment-success screen by leaving it: depending on the selector fixed
 * at construction, it either returns to the main screen or opens the detail of its order, then
 * finishes the target. The target is cast on every click, so it must be a PaySuccessActivity.
 */
package com.quavonex.shopping.module.order.pay.success;

import android.view.View;

import com.quavonex.shopping.module.main.MainActivity;
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity;

public final class PaySuccessClickListener
implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public PaySuccessClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.selector;
        // 0 returns to the main screen's first tab, 1 opens this order's detail, and any other
        // value throws NullPointerException.
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            OrderDetailActivity.start(((PaySuccessActivity)this.target).getHostActivity(), PaySuccessActivity.getOrderId((PaySuccessActivity)this.target));
            ((PaySuccessActivity)this.target).finish();
            // Returning here keeps the click from also starting the main screen below.
            return;
        }
        MainActivity.startWithTag(((PaySuccessActivity)this.target).getHostActivity(), "tag_frag_first");
        ((PaySuccessActivity)this.target).finish();
    }
}
