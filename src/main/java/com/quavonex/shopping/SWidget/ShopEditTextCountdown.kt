/*
 * Counts down the verify-code button: it greys it out and shows the seconds left. Each tick value
 * o becomes 60 - o; for example, o = 5 shows "55s" inside the seconds string.
 */
package com.quavonex.shopping.SWidget

import androidx.core.content.ContextCompat
import com.mr.sdk.R
import io.reactivex.functions.Consumer

class ShopEditTextCountdown<T>(private val editText: ShopEditText) : Consumer<Any> {

    override fun accept(o: Any) {
        editText.verifyCodeButton?.setBackgroundResource(com.quavonex.shopping.R.drawable.shop_button_gray)
        editText.verifyCodeButton?.setTextColor(ContextCompat.getColor(editText.context, R.color.white))
        editText.verifyCodeButton?.text=editText.mContext.getString(com.quavonex.shopping.R.string.seconds, "${60 - (o as Long)}s" )
    }

}
