/*
 * Handles the buttons of a CancelPopupView in the order submit flow. Action 0 leaves the screen
 * and action 1 closes the popup.
 */
package com.quavonex.shopping.module.order.submit

import android.app.Activity
import android.view.View
import com.quavonex.shopping.module.order.management.list.OrderListActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import app.order.pay.home.presenter.CancelPopupListener

/**
 * Case 0 may open the order list, then finishes the host activity. Case 1 only dismisses the popup
 * through dismiss().
 */
class CancelPopupClickListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The popup's own context activity is finished on every action 0 click, whether or
                // not a listener was set.
                val onClickListener = (owner as CancelPopupView).onClickListener
                // The order list opens only when a CancelPopupListener is attached and its
                // activity is not flagged as a buy. The 0 is passed to launch unchanged.
                if (onClickListener != null) {
                    val callback = onClickListener as CancelPopupListener
                    val isBuyFlag = OrderPayActivity.isBuyFlag(callback.activity)
                    if (!isBuyFlag) {
                        OrderListActivity.launch(callback.activity.hostActivity, 0)
                    }
                }
                ((owner as CancelPopupView).context as Activity).finish()
            }
            1 -> (owner as CancelPopupView).dismiss()
            else -> throw NullPointerException()
        }
    }
}
