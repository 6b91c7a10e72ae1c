/*
 * Clickable span inside PrivacyPopView that opens ProtocolActivity with the key "5". It is styled
 * with the same color resource as the "3" popup span, with no underline and no shadow.
 */
package app.splash

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.module.splash.PrivacyPopView

class PrivacyPolicySpan(
    private val popView: PrivacyPopView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        ProtocolActivity.start(popView.mContext, "5")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(popView.mContext, 2131034162)
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
