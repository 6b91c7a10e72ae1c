/*
 * Popup callback that returns true for back presses, which reports the back press to the popup
 * library as handled.
 */
package app.order.detail

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupBackPressHandler : SimpleCallback() {
    override fun onBackPressed(basePopupView: BasePopupView?): Boolean {
        return true
    }
}
