/*
 * Ends the order countdown. It hides the remaining-time label, disables it and sets its text to
 * the zero value, then closes the order detail screen.
 */
package app.order.detail

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import io.reactivex.functions.Action

class CountdownFinishRunnable(private val activity: OrderDetailActivity) : Action {

    override fun run() {
        activity.findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_order_detail_left).isEnabled = false
        activity.findViewById<TextView>(R.id.tv_order_detail_left).text = activity.getString(2131755462, "0:00")
        // The label is updated before finish() so the screen shows the zero state while it closes.
        activity.finish()
    }
}
