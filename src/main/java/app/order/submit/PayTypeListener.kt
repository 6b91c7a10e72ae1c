package app.order.submit

import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.module.order.submit.PayTypePopupView

/**
 * Gives pay type selection callbacks access to the order submit activity.
 */
class PayTypeListener(val activity: OrderSubmitActivity) :
    PayTypePopupView.PayTypeSelectListener
