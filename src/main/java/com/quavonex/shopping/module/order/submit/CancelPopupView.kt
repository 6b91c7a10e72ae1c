package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quavonex.shopping.R

/**
 * Asks before leaving the confirm-order or pay screen. "Leave" finishes the screen the popup was
 * opened on (from the pay screen, with CancelPopupListener set, it also opens the order list for a
 * product order); "stay" only closes the popup.
 */
class CancelPopupView(context: Context) : CenterPopupView(context) {

    /** Set by the pay screen; CancelPopupClickListener reads it when the user leaves. */
    var onClickListener: Listener? = null

    /** What the screen that opened the popup hands it; CancelPopupClickListener casts it. */
    interface Listener

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_cancel
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel_leave).setOnClickListener(CancelPopupClickListener(0, this))
        findViewById<TextView>(R.id.tv_cancel_stay).setOnClickListener(CancelPopupClickListener(1, this))
    }
}
