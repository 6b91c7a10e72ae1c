/*
 * Applied for each value aLong: the send-code TextView gets white text, the pressed background and
 * the remaining seconds, which are 60 minus aLong.
 */
package app.mine.userinfo.email

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.email.EditEmailActivity
import io.reactivex.functions.Consumer

class EmailCountdownConsumer(val activity: EditEmailActivity) : Consumer<Long> {
    override fun accept(aLong: Long) {
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.setTextColor(ContextCompat.getColor(activity, com.mr.sdk.R.color.white))
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.setBackgroundResource(R.drawable.bg_input_code_pressed_shape)
        // Example: aLong 5 gives "55s", formatted into user_info_count_down; the safe calls skip a
        // missing view.
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.text = activity.getString(R.string.user_info_count_down, (60 - aLong).toString() + "s")
    }
}
