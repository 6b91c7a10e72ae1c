package com.quavonex.shopping.module.find.popview

import android.app.Activity
import android.view.View
import com.quavonex.shopping.module.find.FindCenterActivity

/**
 * Cases 0 and 1 behave the same, opening FindCenterActivity for customId. Case 2 dismisses the
 * popup.
 */
class ReplyPopClickListener(val firstField: Int, val secondField: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (firstField) {
            0 -> {
                val popup = secondField as ReplyPopupView
                val context = popup.context as Activity
                FindCenterActivity.start(context, popup.customId)
            }
            1 -> {
                val popup = secondField as ReplyPopupView
                val context = popup.context as Activity
                FindCenterActivity.start(context, popup.customId)
            }
            2 -> (secondField as ReplyPopupView).dismiss()
            else -> throw NullPointerException()
        }
    }
}
