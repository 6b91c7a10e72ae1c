/*
 * Returns the verify-code button to its active state: enabled again, with the obtain-code text, a
 * red text colour and the normal button background.
 */
package com.quavonex.shopping.SWidget

import android.graphics.Color
import com.quavonex.shopping.R
import io.reactivex.functions.Action

class ShopEditTextResetAction(private val editText: ShopEditText) : Action {

    override fun run() {
        editText.verifyCodeButton?.setEnabled(true)
        editText.verifyCodeButton?.text=editText.mContext.getString(R.string.obtain_verify_code)
        editText.verifyCodeButton?.setTextColor(Color.parseColor("#e52f47"))
        editText.verifyCodeButton?.setBackgroundResource(R.drawable.shop_button_style)
    }

}
