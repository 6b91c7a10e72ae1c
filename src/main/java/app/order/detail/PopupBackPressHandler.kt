package app.order.detail

import com.lxj.xpopup.core.BasePopupView
import d.k.b.e.f_2

class PopupBackPressHandler : f_2() {
    /**
     * Always returns true, whatever popup is passed, including null.
     */
    override fun a(basePopupView: BasePopupView?): Boolean {
        return true
    }
}
