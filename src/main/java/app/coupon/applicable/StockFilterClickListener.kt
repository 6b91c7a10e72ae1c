/*
 * Toggles the in-stock-only filter on the applicable-goods screen. Each click flips
 * activity.filter between 0 and 1 and restyles tvOnlyInStock to match (red with white text, or
 * gray with normal text), then reloads the products.
 */
package app.coupon.applicable

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity

/**
 * 有货筛选的监听事件
 */
class StockFilterClickListener(val activity: ApplicableGoodActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any value other than 0 counts as on, so a click resets it to 0.
        if (activity.filter == 0) {
            activity.findViewById<TextView>(R.id.tvOnlyInStock).setBackgroundResource(R.drawable.shape_red_5)
            activity.findViewById<TextView>(R.id.tvOnlyInStock).setTextColor(ContextCompat.getColor(activity, R.color.white))
            activity.filter = 1
        } else {
            activity.findViewById<TextView>(R.id.tvOnlyInStock).setBackgroundResource(R.drawable.shape_gray_5)
            activity.findViewById<TextView>(R.id.tvOnlyInStock).setTextColor(ContextCompat.getColor(activity, R.color.text_color))
            activity.filter = 0
        }
        // Runs after the filter field changes so the request carries the new value; page and sort
        // stay as they are.
        activity.presenter?.let { (it as ApplicableGoodPresenterImpl).loadCouponProducts(activity.couponId, activity.filter, activity.pageState, activity.sortOrder) }
    }
}
