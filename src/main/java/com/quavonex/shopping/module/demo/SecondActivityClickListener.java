/*
 * Recreates a SecondActivity when a view is clicked, with the selector choosing the branch and the
 * target cast on every click.
 */
package com.quavonex.shopping.module.demo;

import android.view.View;

public final class SecondActivityClickListener
implements View.OnClickListener {
    public final int selector;
    /**
     * Must be a SecondActivity, or a click with selector 0 or 1 throws ClassCastException.
     */
    public final Object target;

    public SecondActivityClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.selector;
        // Selectors 0 and 1 act the same. Any other value throws NullPointerException.
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ((SecondActivity)this.target).recreate();
            return;
        }
        ((SecondActivity)this.target).recreate();
    }
}
