/*
 * Declares OrderPayActivity's CancelPopupView listener; no members are overridden here.
 */
package app.order.pay.home.presenter

import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.module.order.submit.CancelPopupView

class CancelPopupListener(val activity: OrderPayActivity) : CancelPopupView.Listener
