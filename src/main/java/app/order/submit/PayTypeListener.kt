package app.order.submit

import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.module.order.submit.PayTypePopupView

/**
 * Gives pay type selection callbacks access to the order submit activity.
 */
class PayTypeListener(val activity: OrderSubmitActivity) :
    PayTypePopupView.PayTypeSelectListener {

    /** The chosen type (1 online, 2 on delivery) becomes the order's pay type. */
    override fun selectType(payType: Int) {
        activity.payType = payType
    }
}
