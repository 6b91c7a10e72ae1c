/*
 * ID popup listener that exposes the submit activity so IdCardObserver can update it.
 */
package app.order.submit

import com.quavonex.shopping.module.order.submit.FillIDPopView
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity

class FillIdListener(
    val activity: OrderSubmitActivity
) : FillIDPopView.FillIDSelectListener
