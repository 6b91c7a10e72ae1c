/*
 * Handles taps on the country-code part of a ShopEditText by opening SelectCountryActivity from
 * RegActivity with the fixed code 0x403.
 */
package app.register

import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.select.SelectCountryActivity
import com.quavonex.shopping.module.register.RegActivity

class RegCountrySelectListener(
    private val activity: RegActivity
) : ShopEditText.OnCountryCodeListener {
    override fun onCountryCodeClicked() {
        SelectCountryActivity.startCountrySelect(activity, 0x403)
    }
}
