/*
 * Turns each countdown tick into a minutes:seconds label on the order detail screen, counting down
 * from endTime.
 */
package app.order.detail

import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import io.reactivex.functions.Consumer

class CountdownTickConsumer<T>(private val activity: OrderDetailActivity,
                               private val endTime: Long) : Consumer<Long>{
    override fun accept(aLong: Long) {
        activity.findViewById<TextView>(R.id.tv_order_detail_left).isEnabled = true
        // 剩余秒数拆分为分:秒显示
        val deadTime = endTime - aLong
        val hours = deadTime / 3600
        val mins = (deadTime % 3600) / 60
        val secs = (deadTime % 3600) % 60
        activity.findViewById<TextView>(R.id.tv_order_detail_left).text =
                activity.getString(2131755462, String.format("%02d:%02d", mins, secs))
    }
}
