/*
 * Clickable span for a second link on RegActivity; a tap opens ProtocolActivity with the key "5".
 * Drawing keeps super's link styling, then sets the same color resource as the "3" span, drops the
 * underline and clears the shadow.
 */
package app.register

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.module.register.RegActivity

class RegPrivacySpan(
    private val activity: RegActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        ProtocolActivity.start(activity.hostActivity, "5")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(activity, 2131034258)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
