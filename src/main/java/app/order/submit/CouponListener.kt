/*
 * Coupon selection listener bound to the order submit activity; it declares no members of its own.
 */
package app.order.submit

import com.quavonex.shopping.module.order.submit.CouponPopupView
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity

class CouponListener(@JvmField val activity: OrderSubmitActivity) :
    CouponPopupView.CouponSelectListener
