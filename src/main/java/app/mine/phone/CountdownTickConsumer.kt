/*
 * Restyles the phone screen's send button on every countdown tick, applying white text, the
 * counting background and a label with the seconds remaining.
 */
package app.mine.phone

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.phone.EditPhoneNumberActivity
import io.reactivex.functions.Consumer

class CountdownTickConsumer<T>(
    private val activity: EditPhoneNumberActivity
) : Consumer<T> {
    override fun accept(t: T) {
        // Despite the generic parameter, this cast throws unless the stream emits Long values.
        val time = t as Long

        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.mr.sdk.R.color.white
                )
            )

        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.setBackgroundResource(2131165561)

        // The remaining time is 60 minus the tick value: tick 0 shows "60s" and tick 59 shows
        // "1s".
        activity.findViewById<TextView>(R.id.tv_phone_verification_send)
            ?.text = activity.getString(
                2131755246,
                "${60 - time}s",
            )
    }
}
