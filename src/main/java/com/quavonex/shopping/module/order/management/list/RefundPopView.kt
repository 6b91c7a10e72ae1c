/*
 * Shows a phone number, supplied through setNewData, in a centered popup with two clickable views.
 * Each click goes to a RefundPopClickListener given an index, 0 for the number and 1 for the other
 * button. The companion accessors expose the stored number and CallListener.
 */
package com.quavonex.shopping.module.order.management.list

import android.content.Context
import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.dialog_refund_phone.view.*

class RefundPopView(var mContext: Context) : CenterPopupView(mContext) {

    private var phoneNumber: String = ""
    private var callListener: CallListener? = null

    override fun getImplLayoutId() = R.layout.dialog_refund_phone

    fun setNewData(phone: String) {
        phoneNumber = phone
    }

    // Shows the phone number and wires up both buttons
    override fun onCreate() {
        // The text is set only in onCreate, so setNewData must run before the popup is created.
        tv_refund_call.run {
            text = phoneNumber
        }
        tv_refund_call.setOnClickListener (RefundPopClickListener(0,this))
        tv_btn.setOnClickListener (RefundPopClickListener(1,this))
    }

    fun setOnCallListener(listener: CallListener) {
        callListener = listener
    }

    interface CallListener {
        fun onCall(phone: String)
    }

    // What RefundPopClickListener reads when the number is tapped.
    companion object {
        @JvmStatic
        fun getCallListener(view: RefundPopView) = view.callListener

        @JvmStatic
        fun getPhoneNumber(view: RefundPopView) = view.phoneNumber
    }

}
