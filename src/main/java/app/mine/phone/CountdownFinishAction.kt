/*
 * Runs when the verification-code countdown ends and restores the send button on the phone screen.
 * It re-enables the button and reapplies its idle text, background and text color from resources,
 * replacing what the tick consumer set during counting.
 */
package app.mine.phone

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.phone.EditPhoneNumberActivity
import io.reactivex.functions.Action

class CountdownFinishAction(
    private val activity: EditPhoneNumberActivity
) : Action  {
    override fun run() {
        // Each step looks up the button again with a safe call, so if the view is absent that step
        // is simply skipped.
        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.isEnabled = true

        // 恢复按钮文字
        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.text = activity.getString(2131755245)

        // 恢复按钮背景
        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.setBackgroundResource(2131165600)

        // 恢复按钮文字颜色
        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.setTextColor(
                ContextCompat.getColor(
                    activity,
                    2131034453
                )
            )

    }
}
