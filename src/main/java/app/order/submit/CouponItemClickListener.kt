/*
 * Handles a tap on a usable coupon in the coupon popup. The tapped coupon becomes the popup's
 * selection and its selected flag flips, every other coupon is cleared, and the list redraws.
 */
package app.order.submit

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.order.submit.CouponPopupView

class CouponItemClickListener(
    private val popupView: CouponPopupView
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Throws if the popup has no coupons or no usable list.
        val list = popupView.coupons?.usable!!
        popupView.selectCoupon = list[position]

        // Toggle the clicked coupon, deselect every other one
        for (coupon in list) {
            if (popupView.selectCoupon!!.coupon_id != coupon.coupon_id) {
                coupon.selected = false
            } else {
                // Tapping the selected coupon again clears its flag, but selectCoupon still points
                // to it.
                list[position].selected = !list[position].selected
                popupView.selectCoupon!!.selected = list[position].selected
            }
        }
        popupView.coupons_use_adapter?.notifyDataSetChanged()
    }

}
