/*
 * Runs when the email countdown ends and returns the send-code TextView to its idle state:
 * enabled, send-code label, normal background and black text.
 */
package app.mine.userinfo.email

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.email.EditEmailActivity
import io.reactivex.functions.Action

class EmailCountdownFinishAction(val activity: EditEmailActivity) : Action {
    override fun run() {
        // Re-enabling is what lets the user request another code; the safe calls skip a missing
        // view.
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.isEnabled = true
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.text = activity.getString(R.string.user_info_send_sms_code)
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.setBackgroundResource(R.drawable.bg_input_code_shape)
        activity.findViewById<TextView>(R.id.tv_email_send_sms)?.setTextColor(ContextCompat.getColor(activity, R.color.black))
    }
}
