/*
 * Clickable span inside PrivacyPopView that opens ProtocolActivity with the key "3" from the
 * popup's mContext. Drawing keeps super's styling, removes the underline, uses a color resource
 * different from the Reg screen spans and clears the shadow.
 */
package app.splash

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.module.splash.PrivacyPopView

class PrivacyAgreementSpan(
    private val popView: PrivacyPopView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        ProtocolActivity.start(popView.mContext, "3")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(popView.mContext, 2131034162)
        ds.clearShadowLayer()
    }
}
