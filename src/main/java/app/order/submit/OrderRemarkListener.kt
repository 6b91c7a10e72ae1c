/*
 * Remark popup listener that exposes the submit activity, which RemarkSubmitClickListener writes
 * the remark into.
 */
package app.order.submit

import com.quavonex.shopping.module.order.submit.OrderRemarkPopupView
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity

class OrderRemarkListener(val activity: OrderSubmitActivity) :
    OrderRemarkPopupView.OrderRemarkSelectListener
