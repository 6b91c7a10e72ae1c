/*
 * Handles clicks from a ReplyPopupView. The integer action picks the behaviour, and owner must be
 * that popup because every branch casts it. Any action outside 0 to 2 throws NullPointerException.
 */
package com.quavonex.shopping.module.find.popview

import android.app.Activity
import android.view.View
import com.quavonex.shopping.module.find.FindCenterActivity

/**
 * Cases 0 and 1 behave the same, opening FindCenterActivity for customId. Case 2 dismisses the
 * popup.
 */
class ReplyPopClickListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val popup = owner as ReplyPopupView
                // The popup's context must be an Activity, or this cast throws ClassCastException.
                val context = popup.context as Activity
                FindCenterActivity.start(context, popup.customId)
            }
            1 -> {
                val popup = owner as ReplyPopupView
                val context = popup.context as Activity
                FindCenterActivity.start(context, popup.customId)
            }
            2 -> (owner as ReplyPopupView).dismiss()
            else -> throw NullPointerException()
        }
    }
}
