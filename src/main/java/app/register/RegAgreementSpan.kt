/*
 * Clickable span for a link on RegActivity; a tap opens ProtocolActivity with the key "3".
 * updateDrawState keeps the default link styling from super, then removes the underline, applies a
 * color resource and clears any shadow layer.
 */
package app.register

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.module.register.RegActivity

class RegAgreementSpan(
    private val activity: RegActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        ProtocolActivity.start(activity.hostActivity, "3")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity, 2131034258)
        ds.clearShadowLayer()
    }
}
