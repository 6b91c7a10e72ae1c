/*
 * Opens the country selection screen from the login activity when the country code in a
 * ShopEditText is clicked, passing 1025 along.
 */
package app.login

import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.login.select.SelectCountryActivity

class CountrySelectClickListener(val activity: LoginActivity) : ShopEditText.OnCountryCodeListener {
    
    override fun onCountryCodeClicked() {
        SelectCountryActivity.startCountrySelect(activity, 1025)
    }
    
}
