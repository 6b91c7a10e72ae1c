/*
 * Touch listener for the quick side bar of the country list, where onSideBarTouch does nothing
 * with the touching flag.
 */
package app.login.select

import com.quavonex.shopping.SWidget.QuickSideBarView
import com.quavonex.shopping.module.login.select.SelectCountryActivity

class SideBarListener(var activity: SelectCountryActivity) : QuickSideBarView.OnQuickSideBarTouchListener {
    fun onSideBarTouch(touching: Boolean) {
    }
}
