/*
 * Opens country selection from the reset screen whenever the country code part of a ShopEditText
 * is clicked, passing the activity and the value 1031.
 */
package app.login.resetpwd

import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity
import com.quavonex.shopping.module.login.select.SelectCountryActivity

class CountryClickListener(var activity: ResetPwdActivity) : ShopEditText.OnCountryCodeListener {

    override fun onCountryCodeClicked() {
        //选择国家
        SelectCountryActivity.startCountrySelect(activity, 1031)
    }
}
